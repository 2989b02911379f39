// Stand-in: Material's arc shadow operation under the name the app uses: it keeps the arc it shadows.
package app.shapes;

public class ParamComposable {
    public final LoginToVerificationAction arc;

    public ParamComposable(LoginToVerificationAction arc) {
        this.arc = arc;
    }
}
