/*
 * Keeps a floating widget drawn over other apps through WindowManager, pinned midway down the
 * right edge and holding two cards. The first card hides both cards and opens
 * ScreenCaptureActivity. The second stops the service, and onDestroy then removes the widget and
 * clears the handler. Each onStartCommand rebuilds the widget and its handler. A repeat start
 * removes the old view through the windowManager kept from the previous call, since that field is
 * only assigned later in the method.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class WidgetService extends Service {

    View mFloatingView, captureImage;
    WindowManager windowManager;
    int LAYOUT_FLAG;
    ImageView imgClose;
    TextView textWidget;
    float height,width;
    CardView btn,cancel;
    Button scrollView;
    Handler handler;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O (API 26) onward; earlier
        // releases use TYPE_PHONE.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        else LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        // A repeat start replaces the widget instead of leaving the earlier one on screen.
        if(mFloatingView != null) windowManager.removeView(mFloatingView);
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.layout_widget,null);
        captureImage = LayoutInflater.from(this).inflate(R.layout.capture_image_layout_service,null);

        // WRAP_CONTENT sizes the window to the widget layout, and FLAG_NOT_FOCUSABLE keeps the
        // window from taking key input, so the app underneath keeps the keyboard and back key.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);


        final WindowManager.LayoutParams params2 = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With RIGHT gravity, x counts inward from the right edge, so x = 0 and y = 0 place the
        // widget flush right and centred vertically.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        params.x = 0;
        params.y = 0;

        params2.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        params2.x = 0;
        params2.y = 0;

        WindowManager.LayoutParams imgParams = new WindowManager.LayoutParams(
                140,
                140,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        WindowManager.LayoutParams textMoveParams = new WindowManager.LayoutParams(
                140,
                140,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        imgParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        imgParams.y = 0;
        textMoveParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        textMoveParams.y = 0;

        // Must run before addView; the same reference is reused by onDestroy and by the next
        // onStartCommand to remove this view.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(mFloatingView,params);
        mFloatingView.setVisibility(View.VISIBLE);

        height = windowManager.getDefaultDisplay().getHeight();
        width = windowManager.getDefaultDisplay().getWidth();
        btn = mFloatingView.findViewById(R.id.btn1);
        cancel = mFloatingView.findViewById(R.id.btn2);
        btn.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
        // Clearing the previous handler first keeps runnables from an earlier start from piling up
        // alongside the new one.
        if(handler != null) handler.removeCallbacksAndMessages(null);
        handler = new Handler();
        // First runs after 10 ms, then reposts itself every 1000 ms with no other work, looping
        // until removeCallbacksAndMessages clears it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this,1000);
            }
        },10);



        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the cards' space in the layout; only a later onStartCommand
                // makes them visible again.
                btn.setVisibility(View.INVISIBLE);
                cancel.setVisibility(View.INVISIBLE);
                Intent captureIntent = new Intent(getApplicationContext(),ScreenCaptureActivity.class);
                // Starting an activity from the application context, outside any activity,
                // requires FLAG_ACTIVITY_NEW_TASK.
                captureIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(captureIntent);
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stopSelf leads to onDestroy, which takes the widget off the screen.
                stopSelf();
            }
        });


        // START_STICKY has the system restart the service after it is killed, calling this method
        // again, possibly with a null intent. Each call inflates a fresh widget in place of the old one.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mFloatingView != null) windowManager.removeView(mFloatingView);
        if(imgClose != null) windowManager.removeView(imgClose);
        // Without this, the self-reposting runnable would keep running on the main looper after
        // the service ends.
        if(handler != null) handler.removeCallbacksAndMessages(null);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is used only through start requests.
        return null;
    }
}
