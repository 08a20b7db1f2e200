/*
 * Splash screen that shows an animated logo and then hands off to HomeActivity. On each start the
 * logo zooms and fades in, and a timer then runs two steps in turn: after 3000 ms it fades the
 * logo out, and 700 ms later it opens home, stores openState as "false" and closes itself. The
 * timer runs its tasks on a background thread, so each step posts its view work back through
 * runOnUiThread. splashBreak always holds the task still waiting, which lets onStop cancel
 * whichever step is pending.
 */
package com.ixretra.kuis.cerdas.indonesia;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	/**
	 * One Timer schedules both steps of the splash, one after the other, on its own background
	 * thread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout deep_bg;
	private ImageView splash_img;
	
	private TimerTask splashBreak;
	private ObjectAnimator scaleXAnimation = new ObjectAnimator();
	private ObjectAnimator scaleYAnimation = new ObjectAnimator();
	private ObjectAnimator fadeAnimation = new ObjectAnimator();
	private Intent nextPage = new Intent();
	private SharedPreferences GameData;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		deep_bg = (LinearLayout) findViewById(R.id.deep_bg);
		splash_img = (ImageView) findViewById(R.id.splash_img);
		GameData = getSharedPreferences("GameData", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// Lifts the logo by a twelfth of the display height, so on a 1920 px tall display it sits
		// 160 px above where the layout placed it.
		splash_img.setTranslationY(-1 * (SketchwareUtil.getDisplayHeightPixels(getApplicationContext()) / 12));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		_splashAnimation();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// A splash that is left drops its pending step, so home does not open behind the user;
		// onStart schedules the chain again.
		splashBreak.cancel();
	}
	
	
	// Zooms and fades the logo in, then fades it out and opens HomeActivity
	private void _splashAnimation() {
		scaleXAnimation.setTarget(splash_img);
		scaleXAnimation.setPropertyName("scaleX");
		// The logo shrinks from three times its size to 0.9 over 600 ms, while the 700 ms fade-in
		// finishes just after it.
		scaleXAnimation.setFloatValues(3, 0.9f);
		scaleXAnimation.setDuration(600);
		scaleXAnimation.start();
		scaleYAnimation.setTarget(splash_img);
		scaleYAnimation.setPropertyName("scaleY");
		scaleYAnimation.setFloatValues(3, 0.9f);
		scaleYAnimation.setDuration(600);
		scaleYAnimation.start();
		fadeAnimation.setTarget(splash_img);
		fadeAnimation.setPropertyName("alpha");
		fadeAnimation.setFloatValues(0, 1);
		fadeAnimation.setDuration(700);
		fadeAnimation.start();
		splashBreak = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The same animator is reused with its values reversed, so the logo goes
						// from opaque to invisible.
						fadeAnimation.setTarget(splash_img);
						fadeAnimation.setPropertyName("alpha");
						fadeAnimation.setFloatValues(1, 0);
						fadeAnimation.setDuration(700);
						fadeAnimation.start();
						// The field is replaced so that onStop now cancels this second step rather
						// than the one that has already run.
						splashBreak = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										nextPage.setClass(getApplicationContext(), HomeActivity.class);
										startActivity(nextPage);
										// commit writes the flag synchronously, before the
										// activity finishes.
										GameData.edit().putString("openState", "false").commit();
										// Finishing removes the splash from the back stack, so
										// pressing back from home does not return to it.
										finish();
									}
								});
							}
						};
						// The delay equals the fade-out length, so home opens once the logo is
						// gone, about 3.7 s after the start.
						_timer.schedule(splashBreak, 700);
					}
				});
			}
		};
		_timer.schedule(splashBreak, 3000);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range includes both ends: with min 1 and max 6, nextInt(6) gives 0 to 5, and adding
		// 1 gives 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can also hold positions that are now unchecked, so only entries whose value is
		// true are kept, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the screen density.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
