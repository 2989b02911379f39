// Stand-in: Material's line shadow operation under the name the app uses: the line from
// (startX, startY) to the operation's end, whose angle in degrees the shape path follows.
package app.shapes;

public class PageEvents {
    public final LineOperation line;
    public final float startX;
    public final float startY;

    public PageEvents(LineOperation line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((line.y - startY) / (line.x - startX)));
    }
}
