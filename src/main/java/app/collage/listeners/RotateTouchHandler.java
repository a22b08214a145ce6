/*
 * Turns a two-finger gesture into rotation of the selected collage element. Pointer ids are
 * tracked across down, up and cancel events, and both finger positions are saved when the second
 * finger lands. Each move measures the angle between that saved finger line and the current one,
 * snaps it near multiples of 90 degrees and applies it step by step through the CollageState held
 * by the listener, which must be a RotationCallback.
 */
package app.collage.listeners;

import android.view.MotionEvent;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class RotateTouchHandler {
    /**
     * -1 means that finger is not tracked; moves are ignored while either id is -1.
     */
    public int firstPointerId;
    public int secondPointerId;
    /**
     * firstX/firstY and pointerX2/pointerY2 are the first and second finger positions saved when
     * the second finger went down.
     */
    public float firstX;
    public float firstY;
    public float pointerX2;
    public float pointerY2;
    public float angle;
    public RotationListener listener;

    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                firstPointerId = e.getPointerId(e.getActionIndex());
                break;

            case MotionEvent.ACTION_UP:
                firstPointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                secondPointerId = e.getPointerId(e.getActionIndex());

                int pIndex1 = e.findPointerIndex(firstPointerId);
                int pIndex2 = e.findPointerIndex(secondPointerId);
                int pCount = e.getPointerCount();

                // Start positions are saved only if both ids resolve to valid indexes; otherwise
                // the second id is dropped and no rotation follows.
                if (pIndex1 >= 0 && pIndex1 < pCount && pIndex2 >= 0 && pIndex2 < pCount) {
                    firstX = e.getX(pIndex1);
                    firstY = e.getY(pIndex1);
                    pointerX2 = e.getX(pIndex2);
                    pointerY2 = e.getY(pIndex2);
                } else {
                    secondPointerId = -1;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                secondPointerId = -1;
                break;

            case MotionEvent.ACTION_CANCEL:
                firstPointerId = -1;
                secondPointerId = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (firstPointerId == -1 || secondPointerId == -1) break;
                pIndex1 = e.findPointerIndex(firstPointerId);
                pIndex2 = e.findPointerIndex(secondPointerId);
                pCount = e.getPointerCount();
                if (!(pIndex1 >= 0 && pIndex1 < pCount && pIndex2 >= 0 && pIndex2 < pCount))
                    break;
                float x1 = e.getX(e.findPointerIndex(firstPointerId));
                float y1 = e.getY(e.findPointerIndex(firstPointerId));

                // px1/py1 hold the second finger's start and px2/py2 the first's, so both atan2
                // calls measure the line from first to second finger.
                float px1 = pointerX2;
                float py1 = pointerY2;
                float px2 = firstX;
                float py2 = firstY;

                float x2 = e.getX(e.findPointerIndex(secondPointerId));
                float y2 = e.getY(e.findPointerIndex(secondPointerId));

                // Start direction minus current direction: fingers starting at (0,0) and (100,0)
                // give 0, and with the second finger moved to (0,100) the current is 90, so angle
                // is -90.
                angle = (float) Math.toDegrees((float)Math.atan2(py1 - py2, px1-px2)
                        - (float)Math.atan2(y2-y1, x2- x1)) % 360.0f;

                // Folds the remainder into [-180, 180]; for example 270 becomes -90.
                if (angle < -180.f) angle += 360.0f;
                if (angle > 180.f) angle -= 360.f;

                if(listener != null) {
                    // Any listener other than a RotationCallback throws ClassCastException at this
                    // cast.
                    CollageActivity.CollageState state = ((RotationCallback) listener).state;
                    if (state.selectedElementIndex >= 0) {
                        float rotation = angle;
                        CollageElement[] elements = state.pageLists.get(state.pageIndex).pages;
                        state.currentElement = elements[state.selectedElementIndex];
                        float elementAngle = state.getMatrixAngle(state.currentElement.matrix);
                        // Snap the rotation when the element gets close to a multiple of 90 degrees
                        if (elementAngle != 0.0f && elementAngle != 90.0f && elementAngle != 180.0f
                                && elementAngle != -180.0f && elementAngle != -90.0f
                                || !(Math.abs(state.lastAngle - rotation) < 4.0f)) {
                            // Each branch tests elementAngle - lastAngle + rotation against 0, 90,
                            // 180, -180 and -90 within 4 degrees and sets rotation so it hits the
                            // target exactly; for example 88 - 10 + 13 = 91 snaps to 90, making
                            // rotation 12.
                            if (Math.abs(elementAngle - state.lastAngle + rotation) < 4.0f) {
                                rotation = state.lastAngle - elementAngle;
                                state.angleSnapped = true;
                            } else if (Math.abs(90.0f - (elementAngle - state.lastAngle + rotation)) < 4.0f) {
                                rotation = state.lastAngle + 90.0f - elementAngle;
                                state.angleSnapped = true;
                            } else if (Math.abs(180.0f - (elementAngle - state.lastAngle + rotation)) < 4.0f) {
                                rotation = state.lastAngle + 180.0f - elementAngle;
                                state.angleSnapped = true;
                            } else if (Math.abs(-180.0f - (elementAngle - state.lastAngle + rotation)) < 4.0f) {
                                rotation = state.lastAngle - 180.0f - elementAngle;
                                state.angleSnapped = true;
                            } else if (Math.abs(-90.0f - (elementAngle - state.lastAngle + rotation)) < 4.0f) {
                                rotation = state.lastAngle - 90.0f - elementAngle;
                                state.angleSnapped = true;
                            } else {
                                state.angleSnapped = false;
                            }
                            // angle counts from the gesture start, so only the change since the
                            // last move is applied; in the example, 10 - 12 = -2.
                            state.currentElement.rotate(state.lastAngle - rotation);
                            state.lastAngle = rotation;
                            state.invalidate();
                            state.requestLayout();
                        } else {
                            // Reached only when the element is exactly at 0, ±90 or ±180 degrees
                            // and the angle moved under 4 degrees from lastAngle, so the element
                            // stays put.
                            state.angleSnapped = true;
                        }
                    }
                }

                break;
            default:
                break;
        }
        return true;
    }

    public interface RotationListener {
    }

    /**
     * Both ids start at -1 so moves are ignored until fingers go down.
     */
    public RotateTouchHandler(RotationListener listener) {
        this.listener = listener;
        firstPointerId = -1;
        secondPointerId = -1;
    }
}
