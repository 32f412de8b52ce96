// Stand-in for AMap's MapView: the served 3dmap 8.0.0 jar builds its MapView here, but its engine
// (libAMapSDK_MAP, an Android-only native library) never loads, so the camera never moves and no
// camera callback comes. This plain view keeps the camera instead.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A map without tiles: a plain surface with a cross at the centre, the centre's position written
 * under it and a dot for "my location". Dragging moves the camera (Web Mercator scale at the
 * camera's zoom); lifting the finger ends the move. The camera survives onSaveInstanceState.
 */
public class MapView extends View {

    private static final String STATE = "com.amap.api.maps.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BitmapDescriptorFactory.keep(context);
        setBackgroundColor(Color.parseColor("#E8EEF2"));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle state) {
        double[] saved = state == null ? null : state.getDoubleArray(STATE);
        if (saved != null) {
            map.move(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]), true);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle state) {
        CameraPosition c = map.getCameraPosition();
        state.putDoubleArray(STATE, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    /** Metres that one pixel spans at the camera's zoom and latitude. */
    private double metresPerPixel() {
        CameraPosition c = map.getCameraPosition();
        double dpScale = getResources().getDisplayMetrics().density;
        return 156543.03392 * Math.cos(Math.toRadians(c.target.latitude)) / Math.pow(2, c.zoom) / dpScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // the content follows the finger: dragging right moves the centre west
                CameraPosition c = map.getCameraPosition();
                double m = metresPerPixel();
                double lat = c.target.latitude + (event.getY() - lastY) * m / 111320.0;
                double lng = c.target.longitude - (event.getX() - lastX) * m / (111320.0 * Math.cos(Math.toRadians(c.target.latitude)));
                lastX = event.getX();
                lastY = event.getY();
                map.move(new CameraPosition(new LatLng(lat, lng), c.zoom), event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float d = getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#E8412F"));
        paint.setStrokeWidth(2 * d);
        canvas.drawLine(cx - 12 * d, cy, cx + 12 * d, cy, paint);
        canvas.drawLine(cx, cy - 12 * d, cx, cy + 12 * d, paint);
        CameraPosition c = map.getCameraPosition();
        if (map.myLocation != null) {
            double m = metresPerPixel();
            float x = cx + (float) ((map.myLocation.getLongitude() - c.target.longitude) * 111320.0 * Math.cos(Math.toRadians(c.target.latitude)) / m);
            float y = cy - (float) ((map.myLocation.getLatitude() - c.target.latitude) * 111320.0 / m);
            paint.setColor(Color.parseColor("#2F7DE8"));
            canvas.drawCircle(x, y, 6 * d, paint);
        }
        paint.setColor(Color.parseColor("#555555"));
        paint.setTextSize(12 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format(java.util.Locale.US, "%.5f, %.5f", c.target.latitude, c.target.longitude), cx, cy + 32 * d, paint);
    }
}
