/*
 * Strokes a fading line through recent touch points. press and move push timestamped points onto a
 * linked list, newest first, reusing Point objects from a pool of expired ones when it has any.
 * draw walks from newest to oldest, curving through live points, and moves the first expired point
 * with everything after it into the pool. A separate head marker strokes the finger position while
 * pressed, and each draw that stroked segments notifies the listener again, so fading goes on
 * until one point is left.
 */
package app.trail;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class PathTrail implements Trail {

    private final int color;
    /**
     * Age in milliseconds at which a point is no longer drawn and is recycled; with 300, a point
     * stamped at 1000 expires at 1300.
     */
    private final long fadeMillis;
    private final Paint paint;
    private final Path path;
    private final PointList points;
    /**
     * Pool of recycled points that obtain takes from before allocating.
     */
    private final PointList expired;

    /**
     * Its time field is a flag, 1 while pressed and 0 after stop, not a timestamp.
     */
    private final Point head;
    private boolean pressed;

    private Listener listener;

    public PathTrail(int color, float width, long fadeMillis) {
        this.color = color;
        this.fadeMillis = fadeMillis;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.points = new PointList();
        this.expired = new PointList();
        this.head = new Point(0, 0, 0, null);

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void move(float x, float y) {
        if (pressed) {
            points.push(expired.obtain(x, y, System.currentTimeMillis()));
            head.set(x, y, 1);
            if (getListener() != null) {
                getListener().onChanged();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Strokes a one-point closed path at the finger while pressed.
        if (head.getTime() != 0) {
            path.reset();
            path.moveTo(head.getX(), head.getY());
            path.close();
            canvas.drawPath(path, paint);
        }

        Point p0 = points.getHead();
        // A curve needs two points; returning here also skips the listener call, which ends the
        // chain of change notifications.
        if (p0 == null || p0.getNext() == null) {
            return;
        }

        path.reset();
        path.moveTo(p0.getX(), p0.getY());
        Point p1 = p0.getNext();
        Point p2;

        long now = System.currentTimeMillis();
        while (p1 != null) {
            // Points after p1 were pushed earlier, so the walk treats them as expired too and
            // moves the whole tail to the pool at once; p1 is never the list head here.
            if (isExpired(p1, now)) {
                points.transferTo(p1, expired);
                break;
            }
            p2 = p1.getNext();
            if (p2 == null || isExpired(p2, now)) {
                path.lineTo(p1.getX(), p1.getY());
            } else {
                // Each live point is the control point of a quadratic curve ending at the
                // following point; the last live point is reached by a straight line.
                path.quadTo(p1.getX(), p1.getY(), p2.getX(), p2.getY());
            }
            p1 = p2;
        }
        canvas.drawPath(path, paint);

        // Called after every draw that stroked segments, since aging points change what the next
        // draw shows.
        if (getListener() != null) {
            getListener().onChanged();
        }
    }

    @Override
    public void press(float x, float y) {
        if (!pressed) {
            pressed = true;
            // Points from the previous gesture are discarded here, so the pool grows only from
            // points that expire in draw.
            points.clear();
            points.push(expired.obtain(x, y, System.currentTimeMillis()));
            head.set(x, y, 1);
            if (getListener() != null) {
                getListener().onChanged();
            }
        }
    }

    @Override
    public void stop() {
        // Unlike press, this runs even when not pressed; stored points remain so the trail keeps
        // fading after release.
        pressed = false;
        head.set(0, 0, 0);
        if (getListener() != null) {
            getListener().onChanged();
        }
    }

    public Listener getListener() {
        return listener;
    }

    private boolean isExpired(Point point, long now) {
        // An age equal to fadeMillis already counts as expired.
        return (now - point.getTime()) >= fadeMillis;
    }

    private static final class Point {
        private float x;
        private float y;
        private long time;
        private Point next;

        public Point(float x, float y, long time, Point next) {
            this.x = x;
            this.y = y;
            this.time = time;
            this.next = next;
        }

        public void setNext(Point next) {
            this.next = next;
        }

        public Point getNext() {
            return next;
        }

        public void set(float x, float y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }

        public long getTime() {
            return time;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }


    }

    private static final class PointList {

        private Point head;

        /**
         * Push element to the head of the linked list.
         */
        public void push(Point e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // The old next link of e is overwritten, so any chain hanging from e is detached.
            e.setNext(head);
            head = e;
        }

        /**
         * Append element to the tail of the linked list.
         */
        public void append(Point e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Point last = this.head;
            if (last == null) {
                this.head = e;
                return;
            }
            // Walks to the tail, so each append costs the length of the list.
            while (last.getNext() != null) {
                last = last.getNext();
            }
            last.setNext(e);
        }

        public Point getHead() {
            return head;
        }

        /**
         * Clear the list without recycling elements.
         */
        public void clear() {
            head = null;
        }

        /**
         * Transfer all items from current list to {@code to} list, starting at point {@code start} inclusive.
         */
        public void transferTo(Point start, PointList to) {
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(to, "to");
            Point node = this.head;
            if (node == start) {
                this.head = null;
                to.push(start);
                return;
            }
            // Finds the predecessor of start and cuts the link there, so start keeps its chain of
            // older points for the append.
            while (node != null) {
                if (node.getNext() == start) {
                    node.setNext(null);
                    break;
                }
                node = node.getNext();
            }
            to.append(start);
        }

        /**
         * Retrieve (and remove) the first item from the list, or create new element if the list is empty.
         */
        public Point obtain(float x, float y, long time) {
            // A reused point loses its next link and gets the new coordinates and time, so it
            // carries nothing from the pool.
            Point p = head;
            if (p == null) {
                return new Point(x, y, time, null);
            } else {
                head = p.getNext();
                p.setNext(null);
                p.set(x, y, time);
                return p;
            }
        }
    }
}
