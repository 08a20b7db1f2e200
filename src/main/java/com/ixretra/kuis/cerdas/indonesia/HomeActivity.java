/*
 * Runs the home menu of a quiz game: it plays looping background music, shows saved stats and the
 * player name from the "GameData" preferences, and opens the game, about and share screens. One
 * popup panel is shared by three views: the name form, the high-score view and the exit
 * confirmation. Which view shows is picked by popupState, and whether it grows or shrinks by
 * popupShowState. Lifecycle callbacks keep the music player and the openState and volume flags in
 * step. A shared Timer chains the timed steps of the play-button pulse, the settings flip and the
 * delayed finish after an exit is confirmed.
 */
package com.ixretra.kuis.cerdas.indonesia;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends Activity {
	
	/**
	 * One Timer thread serves every delayed step; its tasks run off the UI thread, so each one
	 * posts its view work through runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Holds every value as a string: openState and volume are "true"/"false", myCoin and
	 * allAnswered are shown as text as stored, and name is the saved player name.
	 */
	private SharedPreferences GameData;
	
	private boolean musicState = false;
	/**
	 * While false, each pulse cycle schedules the next one; setting it true stops the chain once
	 * the running cycle ends.
	 */
	private boolean startButtonState = false;
	/**
	 * True means the settings panel should be the visible one; it is flipped before
	 * _settingShowSet runs, which reads it to pick what to shrink.
	 */
	private boolean settingShowState = false;
	/**
	 * One of "bio", "highScore" or "exit"; any other value leaves every panel hidden. It is kept
	 * when the popup closes, so the same panel stays visible while it shrinks.
	 */
	private String popupState = "";
	/**
	 * Requested direction for _popupAnimation: true grows the popup and dims and disables the
	 * menu, false shrinks it and restores the menu.
	 */
	private boolean popupShowState = false;
	/**
	 * Set only while the exit confirmation is the open popup; it lets _exitAction toggle that
	 * dialog.
	 */
	private boolean exitState = false;
	
	/**
	 * Reused by every pulse step; each step sets the target, values and duration again before it
	 * calls start.
	 */
	private ObjectAnimator scaleXStart = new ObjectAnimator();
	private ObjectAnimator scaleYStart = new ObjectAnimator();
	/**
	 * One Intent reused for both the game and about screens; setClass replaces the target before
	 * each launch.
	 */
	private Intent nextPage = new Intent();
	private ObjectAnimator settingScaleX = new ObjectAnimator();
	/**
	 * Shared by every popup open and close; a new start replaces any animation still running on
	 * them.
	 */
	private ObjectAnimator popupScaleX = new ObjectAnimator();
	private ObjectAnimator popupScaleY = new ObjectAnimator();
	
	/**
	 * Recreated in onStart and when music is switched back on, and released in onStop.
	 */
	private MediaPlayer bgm;
	/**
	 * Holds only the latest click sound, so the previous player can be released before a new one
	 * is made.
	 */
	private MediaPlayer buttonEffect;
	
	private LinearLayout deep_bg;
	private LinearLayout main_bg;
	private LinearLayout popup_bg;
	private LinearLayout linear3;
	private ImageView app_img;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private ImageView setting_img;
	private LinearLayout linear6;
	private TextView bio_ix;
	private ImageView bio_ic;
	private LinearLayout main_menu_bg;
	private LinearLayout setting_bg;
	private ImageView play_btn;
	private ImageView hight_score_btn;
	private ImageView about_btn;
	private ImageView music_ic;
	private ImageView imageview7;
	private ImageView exir_btn;
	private LinearLayout high_score_bg;
	private LinearLayout profile_bg;
	private LinearLayout close_bg;
	private LinearLayout linear9;
	private ImageView imageview8;
	private LinearLayout linear10;
	private TextView textview2;
	private TextView high_score;
	private TextView textview4;
	private TextView total_answer_tx;
	private TextView textview5;
	private EditText name_form;
	private Button save_btn;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private ImageView imageview20;
	private LinearLayout linear32;
	private TextView textview25;
	private ImageView yes_exit;
	private ImageView no_exit;
	
	private TimerTask startAnimationBreak;
	private TimerTask settingAnmBreak;
	private TimerTask exitBreak;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// Views must be bound first, because initializeLogic and the listeners read the fields
		// that initialize fills.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		deep_bg = (LinearLayout) findViewById(R.id.deep_bg);
		main_bg = (LinearLayout) findViewById(R.id.main_bg);
		popup_bg = (LinearLayout) findViewById(R.id.popup_bg);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		app_img = (ImageView) findViewById(R.id.app_img);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		setting_img = (ImageView) findViewById(R.id.setting_img);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		bio_ix = (TextView) findViewById(R.id.bio_ix);
		bio_ic = (ImageView) findViewById(R.id.bio_ic);
		main_menu_bg = (LinearLayout) findViewById(R.id.main_menu_bg);
		setting_bg = (LinearLayout) findViewById(R.id.setting_bg);
		play_btn = (ImageView) findViewById(R.id.play_btn);
		hight_score_btn = (ImageView) findViewById(R.id.hight_score_btn);
		about_btn = (ImageView) findViewById(R.id.about_btn);
		music_ic = (ImageView) findViewById(R.id.music_ic);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		exir_btn = (ImageView) findViewById(R.id.exir_btn);
		high_score_bg = (LinearLayout) findViewById(R.id.high_score_bg);
		profile_bg = (LinearLayout) findViewById(R.id.profile_bg);
		close_bg = (LinearLayout) findViewById(R.id.close_bg);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		textview2 = (TextView) findViewById(R.id.textview2);
		high_score = (TextView) findViewById(R.id.high_score);
		textview4 = (TextView) findViewById(R.id.textview4);
		total_answer_tx = (TextView) findViewById(R.id.total_answer_tx);
		textview5 = (TextView) findViewById(R.id.textview5);
		name_form = (EditText) findViewById(R.id.name_form);
		save_btn = (Button) findViewById(R.id.save_btn);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		imageview20 = (ImageView) findViewById(R.id.imageview20);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		textview25 = (TextView) findViewById(R.id.textview25);
		yes_exit = (ImageView) findViewById(R.id.yes_exit);
		no_exit = (ImageView) findViewById(R.id.no_exit);
		GameData = getSharedPreferences("GameData", Activity.MODE_PRIVATE);
		
		setting_img.setOnClickListener(new SettingClickListener());
		bio_ix.setOnClickListener(new BioTextClickListener());
		bio_ic.setOnClickListener(new BioIconClickListener());
		play_btn.setOnClickListener(new PlayClickListener());
		hight_score_btn.setOnClickListener(new HighScoreButtonClickListener());
		about_btn.setOnClickListener(new AboutClickListener());
		music_ic.setOnClickListener(new MusicClickListener());
		exir_btn.setOnClickListener(new ExitClickListener());
		high_score.setOnClickListener(new HighScoreTextClickListener());
		save_btn.setOnClickListener(new SaveClickListener());
		imageview7.setOnClickListener(new ShareClickListener());
		yes_exit.setOnClickListener(new YesExitClickListener());
		no_exit.setOnClickListener(new NoExitClickListener());
	}
	
	private void initializeLogic() {
		// Shifts the popup up by one display height and scales it to zero, so it stays invisible
		// until _popupAnimation grows it.
		popup_bg.setTranslationY(-1 * SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		popup_bg.setScaleX(0);
		popup_bg.setScaleY(0);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// A fresh player is created on every start because onStop releases the previous one.
		bgm = MediaPlayer.create(getApplicationContext(), R.raw.bgm);
		bgm.setLooping(true);
		// An openState of "true" was written by onStop, so the screen is returning: the flag is
		// cleared and the saved volume choice is kept, muted showing as a half-transparent icon.
		if (GameData.getString("openState", "").equals("true")) {
			GameData.edit().putString("openState", "false").commit();
			if (GameData.getString("volume", "").equals("true")) {
				musicState = true;
				bgm.start();
			}
			else {
				musicState = false;
				bgm.reset();
				music_ic.setAlpha(0.5f);
			}
		}
		else {
			// In any other case the pulse starts and music is forced on, and that choice is saved
			// as volume "true".
			_startButtonAnimation();
			GameData.edit().putString("volume", "true").commit();
			musicState = true;
			bgm.start();
		}
		// An empty myCoin means no game has been recorded, so both counters show "0" and
		// allAnswered is not read.
		if (GameData.getString("myCoin", "").equals("")) {
			total_answer_tx.setText("0");
			high_score.setText("0");
		}
		else {
			total_answer_tx.setText(GameData.getString("allAnswered", ""));
			high_score.setText(GameData.getString("myCoin", ""));
		}
		// With no saved name, the bio popup is forced open, also over a popup that was left open.
		if (GameData.getString("name", "").equals("")) {
			popupState = "bio";
			popupShowState = true;
			_popupAnimation();
			_blockButton();
		}
		else {
			bio_ix.setText(GameData.getString("name", ""));
			name_form.setText(GameData.getString("name", ""));
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Marks the next onStart as a return, so music follows the saved volume instead of being
		// forced on.
		GameData.edit().putString("openState", "true").commit();
		bgm.release();
		startButtonState = false;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the play-button pulse, which would otherwise reschedule itself after the screen is gone.
		startButtonState = true;
	}
	
	@Override
	public void onBackPressed() {
		// Back closes an open popup first, then the settings panel, and only then opens the exit
		// confirmation.
		if (popupShowState) {
			exitState = false;
			popupShowState = false;
			_popupAnimation();
		}
		else {
			if (settingShowState) {
				settingShowState = false;
				_settingShowSet();
			}
			else {
				_exitAction();
			}
		}
	}
	
	
	/**
	 * One pulse cycle: shrink from 1 to 0.9 over 700 ms, then StartAnimationTask grows it back
	 * over 700 ms and calls this method again, so the full period is 1400 ms.
	 */
	private void _startButtonAnimation() {
		if (!startButtonState) {
			scaleXStart.setTarget(play_btn);
			scaleXStart.setPropertyName("scaleX");
			scaleXStart.setFloatValues(1, 0.9f);
			scaleXStart.setDuration(700);
			scaleXStart.start();
			scaleYStart.setTarget(play_btn);
			scaleYStart.setPropertyName("scaleY");
			scaleYStart.setFloatValues(1, 0.9f);
			scaleYStart.setDuration(700);
			scaleYStart.start();
			startAnimationBreak = new StartAnimationTask();
			// The delay matches the 700 ms shrink, so the grow step starts just as it ends.
			_timer.schedule(startAnimationBreak, 700);
		}
	}
	
	
	/**
	 * Plays only while volume is "true"; when muted there is no sound and no player is made.
	 */
	private void _clickEffect() {
		if (GameData.getString("volume", "").equals("true")) {
			// Releasing the old player first stops rapid taps from piling up players; a new tap
			// cuts off the sound before it.
			if (buttonEffect != null) {
				buttonEffect.release();
			}
			buttonEffect = MediaPlayer.create(getApplicationContext(), R.raw.click_effect);
			buttonEffect.start();
		}
	}
	
	
	/**
	 * First half of the flip: when settings are to be shown the main menu shrinks, otherwise the
	 * settings panel does. SettingAnimationTask grows the other panel after 400 ms.
	 */
	private void _settingShowSet() {
		if (settingShowState) {
			settingScaleX.setTarget(main_menu_bg);
		}
		else {
			settingScaleX.setTarget(setting_bg);
		}
		// The same animator is used for both panels, so the values and property are set again on
		// each call.
		settingScaleX.setFloatValues(1, 0);
		settingScaleX.setPropertyName("scaleX");
		settingScaleX.setDuration(400);
		settingScaleX.start();
		settingAnmBreak = new SettingAnimationTask();
		_timer.schedule(settingAnmBreak, 400);
	}
	
	
	private void _popupAnimation() {
		popupScaleX.setTarget(popup_bg);
		popupScaleX.setPropertyName("scaleX");
		popupScaleX.setDuration(600);
		popupScaleY.setTarget(popup_bg);
		popupScaleY.setPropertyName("scaleY");
		popupScaleY.setDuration(600);
		// All three panels are hidden first so that no more than one can be visible when
		// popupState picks it.
		profile_bg.setVisibility(View.GONE);
		high_score_bg.setVisibility(View.GONE);
		close_bg.setVisibility(View.GONE);
		// Opening also disables nine menu controls, so taps behind the dimmed menu are ignored
		// until the popup closes.
		if (popupShowState) {
			popupScaleX.setFloatValues(0, 1);
			popupScaleY.setFloatValues(0, 1);
			main_bg.setAlpha(0.4f);
			music_ic.setEnabled(false);
			imageview7.setEnabled(false);
			about_btn.setEnabled(false);
			setting_img.setEnabled(false);
			exir_btn.setEnabled(false);
			bio_ix.setEnabled(false);
			bio_ic.setEnabled(false);
			hight_score_btn.setEnabled(false);
			play_btn.setEnabled(false);
		}
		else {
			popupScaleX.setFloatValues(1, 0);
			popupScaleY.setFloatValues(1, 0);
			main_bg.setAlpha(1);
			music_ic.setEnabled(true);
			imageview7.setEnabled(true);
			about_btn.setEnabled(true);
			setting_img.setEnabled(true);
			exir_btn.setEnabled(true);
			bio_ix.setEnabled(true);
			bio_ic.setEnabled(true);
			hight_score_btn.setEnabled(true);
			play_btn.setEnabled(true);
		}
		if (popupState.equals("highScore")) {
			high_score_bg.setVisibility(View.VISIBLE);
		}
		else {
			if (popupState.equals("bio")) {
				profile_bg.setVisibility(View.VISIBLE);
			}
			else {
				if (popupState.equals("exit")) {
					close_bg.setVisibility(View.VISIBLE);
				}
			}
		}
		// Both axes run for 600 ms at once, so the popup scales evenly from or to its centre.
		popupScaleY.start();
		popupScaleX.start();
	}
	
	
	/**
	 * Disables seven menu controls; the play and high-score buttons are left as _popupAnimation
	 * set them.
	 */
	private void _blockButton() {
		music_ic.setEnabled(false);
		imageview7.setEnabled(false);
		about_btn.setEnabled(false);
		setting_img.setEnabled(false);
		exir_btn.setEnabled(false);
		bio_ix.setEnabled(false);
		bio_ic.setEnabled(false);
	}
	
	
	/**
	 * Toggles the exit dialog: if it is open it closes, otherwise popupState becomes "exit" and it
	 * opens.
	 */
	private void _exitAction() {
		if (exitState) {
			exitState = false;
			popupShowState = false;
		}
		else {
			popupState = "exit";
			exitState = true;
			popupShowState = true;
		}
		_popupAnimation();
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
	
	/**
	 * Both bounds are inclusive: min 1 and max 6 give nextInt(6), a value from 0 to 5, plus 1, so
	 * a result from 1 to 6.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Only positions whose checked flag is true are added, each as a double, in the array's key
	 * order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the screen density, for example 10 dp at density 2.0 gives 20.0
	 * px.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	class SettingClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// The flag is flipped before the animation because _settingShowSet reads it to choose
			// the panel to shrink.
			if (settingShowState) {
				settingShowState = false;
			}
			else {
				settingShowState = true;
			}
			_settingShowSet();
		}
	}
	
	class BioTextClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Closes the popup if it is open; otherwise it opens the name form.
			if (popupShowState) {
				popupShowState = false;
			}
			else {
				popupState = "bio";
				popupShowState = true;
			}
			_popupAnimation();
			_blockButton();
		}
	}
	
	class BioIconClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			if (popupShowState) {
				popupShowState = false;
			}
			else {
				popupState = "bio";
				popupShowState = true;
			}
			_popupAnimation();
			_blockButton();
		}
	}
	
	class PlayClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Writes "false" before leaving; when this screen is stopped, onStop then writes
			// "true", so the return is seen as a return.
			GameData.edit().putString("openState", "false").commit();
			nextPage.setClass(getApplicationContext(), GameActivity.class);
			startActivity(nextPage);
			_clickEffect();
		}
	}
	
	class HighScoreButtonClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// The high-score view is selected before the toggle, so closing also shrinks this
			// view.
			popupState = "highScore";
			if (popupShowState) {
				popupShowState = false;
			}
			else {
				popupShowState = true;
			}
			_popupAnimation();
			_blockButton();
		}
	}
	
	class AboutClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			nextPage.setClass(getApplicationContext(), AboutActivity.class);
			startActivity(nextPage);
			_clickEffect();
		}
	}
	
	class MusicClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Muting resets the player, which takes it out of playback and leaves it unable to
			// restart without new setup.
			if (musicState) {
				music_ic.setAlpha(0.5f);
				musicState = false;
				GameData.edit().putString("volume", "false").commit();
				bgm.reset();
			}
			else {
				music_ic.setAlpha((float)1);
				musicState = true;
				GameData.edit().putString("volume", "true").commit();
				// Unmuting therefore releases the reset player and builds a new looping one.
				bgm.release();
				bgm = MediaPlayer.create(getApplicationContext(), R.raw.bgm);
				bgm.setLooping(true);
				bgm.start();
			}
			// Runs after volume is saved, so the click is heard when music is turned on and silent
			// when it is turned off.
			_clickEffect();
		}
	}
	
	class ExitClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Makes sure the exit view is the selected one before _exitAction toggles the dialog.
			popupState = "exit";
			_exitAction();
		}
	}
	
	class HighScoreTextClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			
		}
	}
	
	class SaveClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Names need at least three characters, so "Ali" is saved and "Al" only shows a
			// message; spaces count toward the length.
			if (!(name_form.getText().toString().length() < 3)) {
				GameData.edit().putString("name", name_form.getText().toString()).commit();
				bio_ix.setText(name_form.getText().toString());
				popupShowState = false;
				// Closing here also enables all nine menu controls again.
				_popupAnimation();
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "Isi data dengan benar");
			}
		}
	}
	
	class ShareClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Sends plain text built from the app name and the package name to any app that
			// handles a send action.
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT, "Halo, saya ingin berbagi aplikasi menarik nih, pasti kamu suka, makin cerdas deh pokoknya! Dapatkan aplikasi ".concat(getString(R.string.app_name)).concat(" di Google Play Store, \nDownload disini ya: https://play.google.com/store/apps/details?id=") + getPackageName());
			intent.setType("text/plain");
			startActivity(intent);
		}
	}
	
	class YesExitClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			exitState = false;
			popupShowState = false;
			_popupAnimation();
			exitBreak = new ExitTimerTask();
			// The 600 ms delay matches the popup shrink, so the screen closes only after the
			// dialog has gone.
			_timer.schedule(exitBreak, 600);
		}
		
		// Closes the activity once the popup has finished shrinking.
		class ExitTimerTask extends TimerTask {
			@Override
			public void run() {
				// Runs on the Timer thread, so finish is posted to the UI thread.
				runOnUiThread(new ExitRunnable());
			}
			
			class ExitRunnable implements Runnable {
				@Override
				public void run() {
					finish();
				}
			}
		}
	}
	
	class NoExitClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			exitState = false;
			popupShowState = false;
			_popupAnimation();
		}
	}
	
	// Scales the play button back up, then restarts the pulse cycle.
	class StartAnimationTask extends TimerTask {
		
		@Override
		public void run() {
			// Runs on the Timer thread, so the animator changes are posted to the UI thread.
			runOnUiThread(new StartAnimationRunnable());
		}
		
		class StartAnimationRunnable implements Runnable {
			
			@Override
			public void run() {
				scaleXStart.setTarget(play_btn);
				scaleXStart.setPropertyName("scaleX");
				// Reverses the first half of the cycle: 0.9 back to 1 over 700 ms.
				scaleXStart.setFloatValues(0.9f, 1);
				scaleXStart.setRepeatCount(0);
				scaleXStart.setRepeatMode(ObjectAnimator.REVERSE);
				scaleXStart.setDuration(700);
				scaleXStart.start();
				scaleYStart.setTarget(play_btn);
				scaleYStart.setPropertyName("scaleY");
				scaleYStart.setFloatValues(0.9f, 1);
				scaleYStart.setRepeatCount(0);
				scaleYStart.setRepeatMode(ObjectAnimator.REVERSE);
				scaleYStart.setDuration(700);
				scaleYStart.start();
				// After another 700 ms _startButtonAnimation runs, which starts the next cycle
				// only while startButtonState is false.
				startAnimationBreak = new StartAnimationRepeatTask();
				_timer.schedule(startAnimationBreak, 700);
			}
			
			class StartAnimationRepeatTask extends TimerTask {
				@Override
				public void run() {
					runOnUiThread(new StartAnimationRepeatRunnable());
				}
				
				class StartAnimationRepeatRunnable implements Runnable {
					@Override
					public void run() {
						_startButtonAnimation();
					}
				}
			}
		}
	}
	
	// Second half of the settings flip: grows the panel that should now be shown.
	class SettingAnimationTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new SettingAnimationRunnable());
		}
		
		class SettingAnimationRunnable implements Runnable {
			
			@Override
			public void run() {
				// Settings grow to full width and the main menu is removed from layout, so it
				// takes no space behind the panel.
				if (settingShowState) {
					settingScaleX.setTarget(setting_bg);
					main_menu_bg.setVisibility(View.GONE);
					settingScaleX.setFloatValues(0, 1);
				}
				else {
					settingScaleX.setTarget(main_menu_bg);
					main_menu_bg.setVisibility(View.VISIBLE);
					// The main menu grows back only to 0.9 of its width, not to 1.
					settingScaleX.setFloatValues(0, 0.9f);
				}
				settingScaleX.start();
			}
		}
	}
}
