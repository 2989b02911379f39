// Stand-in: Lottie's LottieComposition under the name the app uses: the frame range its keyframes
// read (startFrame, endFrame).
package app.composition;

public class Composition {
    public float startFrame;
    public float endFrame;
}
