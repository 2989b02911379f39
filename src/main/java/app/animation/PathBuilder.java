/*
 * Builds a path from line segments while tracking the current point and heading. Each lineTo
 * records a line operation for drawing and a matching entry in the animation list. When the
 * heading turns by at most 180 degrees, a turn entry with start and sweep angles is recorded
 * before that entry. applyTo replays only the recorded segments onto a Path through the given
 * Matrix, in insertion order.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import app.shapes.LineOperation;
import app.shapes.LoginToVerificationAction;
import app.shapes.PageEvents;
import app.shapes.ParamComposable;
import app.shapes.PathOperation;

public final class PathBuilder {

    /**
     * Both lists are ArrayLists held as Object and cast at each use.
     */
    public Object animations;
    public float currentAngle;
    public float lastX;
    public float lastY;
    public float normalizedAngle;

    public Object segments;
    public float startOffset;

    public PathBuilder() {
        segments = new ArrayList<>();
        animations = new ArrayList<>();
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void applyTo(Matrix matrix, Path path) {
        ArrayList arrayList = (ArrayList) this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyTo(matrix, path);
        }
    }

    public final void lineTo(float endX, float endY) {
        LineOperation line = new LineOperation();
        line.x = endX;
        line.y = endY;
        ((ArrayList) this.segments).add(line);
        PageEvents pageEvents = new PageEvents(line, this.lastX, this.lastY);
        // The heading after the line is its angle plus 270. currentAngle is set to that value
        // below even when rotateTo declined to record a turn.
        float angle = pageEvents.getAngle() + 270.0f;
        float angle2 = pageEvents.getAngle() + 270.0f;
        rotateTo(angle);
        ((ArrayList) this.animations).add(pageEvents);
        this.currentAngle = angle2;
        this.lastX = endX;
        this.lastY = endY;
    }

    public final void reset(float startAngle, float startRotation, float rotationOffset) {
        this.startOffset = startAngle;
        this.lastX = 0.0f;
        // The first argument becomes the starting y coordinate as well as startOffset; x restarts
        // at 0.
        this.lastY = startAngle;
        this.currentAngle = startRotation;
        this.normalizedAngle = (startRotation + rotationOffset) % 360.0f;
        ((ArrayList) this.segments).clear();
        ((ArrayList) this.animations).clear();
    }

    public final void rotateTo(float targetAngle) {
        if (this.currentAngle == targetAngle) {
            return;
        }
        // Example: turning from 270 to 0 gives (0 - 270 + 360) % 360 = 90, so a 90 degree turn is
        // recorded. Turning from 0 to 270 gives 270, which is more than 180, so nothing is
        // recorded and currentAngle stays unchanged.
        float relativeAngle = (targetAngle - this.currentAngle + 360.0f) % 360.0f;
        if (relativeAngle > 180.0f) {
            return;
        }
        float startAngle = this.currentAngle;
        LoginToVerificationAction loginToVerificationAction = new LoginToVerificationAction(this.lastX, this.lastY, this.lastX, this.lastY);
        loginToVerificationAction.startAngle = startAngle;
        loginToVerificationAction.sweepAngle = relativeAngle;
        ((ArrayList) this.animations).add(new ParamComposable(loginToVerificationAction));
        this.currentAngle = targetAngle;
    }

    // Leaves the operation lists unset.
    public PathBuilder(int ignored) {}
}
