/*
 * Runs one round of a four-choice quiz in Indonesian. Questions are loaded into a keyed map and
 * drawn at random without repeats. Each is shown with its correct option in a random slot and
 * graded when a countdown reaches zero. Every delay goes through one java.util.Timer whose tasks
 * hop back to the UI thread with runOnUiThread; this chains the steps: option bars grow one by
 * one, a one-second tick counts down from 10, and a popup (right, wrong, help, exit or all
 * answered) follows. While popupShowState is true the tick neither counts nor reschedules itself,
 * so any popup pauses the countdown until a handler calls _timer() again. Coins, the answered
 * total, volume and a resume flag with the seconds left live in the GameData preferences, which
 * onStop writes and onStart reads to choose between resuming a countdown and starting afresh.
 */
package com.ixretra.kuis.cerdas.indonesia;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends Activity {
	
	/**
	 * Request code passed with the share chooser in Dibagikan; onActivityResult receives it and
	 * only hands it to the superclass.
	 */
	static int CODE_FOR_RESULT = 981; 
	
	/**
	 * Single timer behind every delayed step; its tasks run one after another on its own
	 * background thread and post their view work to the UI thread through runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout deep_bg;
	private LinearLayout main_bg;
	private LinearLayout popup_bg;
	private LinearLayout linear1;
	private LinearLayout linear4;
	private ScrollView vscroll1;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear6;
	private ImageView imageview1;
	private TextView timer_tx;
	private ImageView help_ic;
	private ImageView imageview2;
	private TextView coin_tx;
	private LinearLayout linear7;
	private ScrollView vscroll2;
	private TextView textview6;
	private TextView question_numb_tx;
	private TextView question_tx;
	private LinearLayout linear5;
	private LinearLayout choice_bg1;
	private LinearLayout choice_bg2;
	private LinearLayout choice_bg3;
	private LinearLayout choice_bg4;
	private ImageView choice1_ic;
	private LinearLayout choice1_tx_bg;
	private TextView choce1_tx;
	private ImageView choice2_ic;
	private LinearLayout choice2_tx_bg;
	private TextView choice2_tx;
	private ImageView choice3_ic;
	private LinearLayout choice3_tx_bg;
	private TextView choice3_tx;
	private ImageView choice4_ic;
	private LinearLayout choice4_tx_bg;
	private TextView choice4_tx;
	private LinearLayout close_bg;
	private LinearLayout help_notif_bg;
	private LinearLayout congrat_bg;
	private LinearLayout true_bg;
	private LinearLayout wrong_bg;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private ImageView imageview20;
	private LinearLayout linear32;
	private TextView textview25;
	private ImageView yes_exit;
	private ImageView no_exit;
	private LinearLayout linear27;
	private LinearLayout linear26;
	private ImageView imageview19;
	private LinearLayout linear28;
	private TextView textview24;
	private TextView help_notif_tx;
	private ImageView yes_btn;
	private ImageView no_btn;
	private ImageView imageview10;
	private TextView textview16;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear22;
	private TextView textview17;
	private TextView high_score_tx;
	private ImageView imageview14;
	private TextView textview19;
	private TextView total_answered;
	private ImageView imageview15;
	private ImageView exit_btn;
	private LinearLayout repeat_btn;
	private ImageView share_img;
	private ImageView imageview12;
	private LinearLayout linear10;
	private ImageView next_btn;
	private ImageView imageview5;
	private LinearLayout linear11;
	private TextView textview8;
	private TextView extra_coin_tx;
	private TextView textview10;
	private LinearLayout linear12;
	private ImageView imageview6;
	private TextView total_coin_tx;
	private LinearLayout linear14;
	private LinearLayout seluruh_layar;
	private LinearLayout linear17;
	private ImageView imageview8;
	private LinearLayout linear15;
	private TextView textview15;
	private TextView textview13;
	private LinearLayout linear16;
	private ImageView imageview9;
	private TextView total_coin1_tx;
	private ImageView exit_bg;
	private ImageView again_btn;
	private ImageView share_btn;
	/**
	 * bgm is created in onStart and released in onStop; correctionSound is released before each
	 * grading creates a new one, so only one result sound is held.
	 */
	private MediaPlayer bgm;
	private MediaPlayer correctionSound;
	private MediaPlayer trueSound;
	
	/**
	 * Each field keeps the latest task of its kind; only timerBreak is ever cancelled, the others
	 * simply run once after their delay.
	 */
	private TimerTask dataLoadCheckBreak;
	private TimerTask timerBreak;
	private TimerTask choiceAnimationBreak;
	private TimerTask popupBreak;
	private TimerTask helpBreak;
	private TimerTask buttonEffectBreak;
	private TimerTask backActionBreak;
	private TimerTask exitBreak;
	
	/**
	 * Preferences holding string values: myCoin and allAnswered as whole numbers, lastTimer as the
	 * seconds left, and openState and volume compared with "true".
	 */
	private SharedPreferences GameData;
	
	/**
	 * Question bank keyed by question number N: "questionN", "choice1-N" to "choice4-N", and
	 * "answerKeyN" holding the source index of the correct choice as a string, e.g. "answerKey1"
	 * is "2".
	 */
	private HashMap<String, Object> data = new HashMap<>();
	/**
	 * Number of questions loaded so far; it is the upper bound of the random question draw and the
	 * size the asked list is compared with to detect the end of a round.
	 */
	private double dataLoadNumbState = 0;	
	/**
	 * Set by _dataLoad once the map is filled; _dataLoadChecking polls it.
	 */
	private boolean loadDataState = false;
	/**
	 * Question numbers already shown this round, as strings of the whole number; the values are
	 * only markers.
	 */
	private HashMap<String, Object> answeredQuestionList = new HashMap<>();	
	/**
	 * Number of the question on screen, used in every data key lookup while its options are filled
	 * and graded.
	 */
	private double questionRandomNumb = 0;
	private double choiceRandom = 0;
	/**
	 * Screen slot from 1 to 4 holding the correct text after shuffling, graded against
	 * playerAnswer; AnswerKeyVariable is the same answer in source order.
	 */
	private double answerKey = 0;
	/**
	 * Per-slot flags set once a slot has text for the current question; the _choiceN chain skips
	 * any slot already marked.
	 */
	private boolean choice1State = false;
	private boolean choice2State = false;
	private boolean choice3State = false;
	private boolean choice4State = false;
	/**
	 * Running count of questions shown this round, displayed as the question number and reset by
	 * Repeat and Again.
	 */
	private double questionNumbState = 0;
	/**
	 * Slot the player tapped; it is reset to 0 for each question, and 0 matches none of the slot
	 * numbers 1 to 4 that answerKey takes, so an expired countdown with no tap grades as wrong.
	 */
	private double playerAnswer = 0;
	/**
	 * Index of the correct option in the source order of the data map, read from answerKeyN.
	 */
	private double AnswerKeyVariable = 0;
	/**
	 * Which popup to show: rightPopup, wrongPopup, allAnswered, helpPopup or exit; any other value
	 * shows none of the five panels.
	 */
	private String popupState = "";
	/**
	 * True while a popup is open; the tick task neither counts down nor reschedules while it is
	 * set.
	 */
	private boolean popupShowState = false;
	private double extraCoin = 0;
	/**
	 * Step counter for the option bar reveal: steps 1 to 4 pick a bar, step 5 ends the reveal and
	 * starts the countdown.
	 */
	private double animationCountState = 0;
	/**
	 * Seconds left for the current question, starting at 10; a tap forces it to 1 so the next tick
	 * reaches 0 and grades.
	 */
	private double timerCount = 0;
	private double trueAnswer = 0;
	private double wrongAnswer = 0;
	/**
	 * Set on stop or confirmed exit; the next tick then saves timerCount to lastTimer instead of
	 * counting.
	 */
	private boolean breakState = false;
	private double randomElimination = 0;
	/**
	 * Slot numbers already dimmed by the hint for the current question; the hint stops once it
	 * holds two.
	 */
	private HashMap<String, Object> eliminateList = new HashMap<>();
	/**
	 * True while the exit popup was opened by the back key, so the next back press closes it.
	 */
	private boolean backClickState = false;
	/**
	 * Guard that drops back presses and the help No button for one second after each handled one,
	 * until a scheduled task clears it.
	 */
	private boolean backBlockAction = false;
	/**
	 * Name of the popup that was open when the back key raised the exit popup, or empty if none;
	 * restored when the exit popup closes.
	 */
	private String coveredPopupState = "";
	
	/**
	 * These animators are reused: each call retargets and restarts them instead of creating new
	 * ones.
	 */
	private ObjectAnimator scaleXPopup = new ObjectAnimator();
	private ObjectAnimator scaleYPopup = new ObjectAnimator();
	private ObjectAnimator choiceScaleX = new ObjectAnimator();
	private ObjectAnimator buttonClickAnimation = new ObjectAnimator();
	private InterstitialAd interstitial;
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game);
		// View and preference fields are assigned here; onStart, which Android calls after
		// onCreate, already depends on GameData and coin_tx.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		// Banner ad view from the layout gets a default request.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		// The interstitial is loaded here, and InterstitialAdListener shows it once a load
		// completes.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.interstitial_ads));
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.show();
		
		if(!interstitial.isLoaded()){
			interstitial.loadAd(new AdRequest.Builder().build());
		}
		
		interstitial.setAdListener(new InterstitialAdListener());
		
		deep_bg = (LinearLayout) findViewById(R.id.deep_bg);
		main_bg = (LinearLayout) findViewById(R.id.main_bg);
		popup_bg = (LinearLayout) findViewById(R.id.popup_bg);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		timer_tx = (TextView) findViewById(R.id.timer_tx);
		help_ic = (ImageView) findViewById(R.id.help_ic);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		coin_tx = (TextView) findViewById(R.id.coin_tx);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		textview6 = (TextView) findViewById(R.id.textview6);
		question_numb_tx = (TextView) findViewById(R.id.question_numb_tx);
		question_tx = (TextView) findViewById(R.id.question_tx);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		choice_bg1 = (LinearLayout) findViewById(R.id.choice_bg1);
		choice_bg2 = (LinearLayout) findViewById(R.id.choice_bg2);
		choice_bg3 = (LinearLayout) findViewById(R.id.choice_bg3);
		choice_bg4 = (LinearLayout) findViewById(R.id.choice_bg4);
		choice1_ic = (ImageView) findViewById(R.id.choice1_ic);
		choice1_tx_bg = (LinearLayout) findViewById(R.id.choice1_tx_bg);
		choce1_tx = (TextView) findViewById(R.id.choce1_tx);
		choice2_ic = (ImageView) findViewById(R.id.choice2_ic);
		choice2_tx_bg = (LinearLayout) findViewById(R.id.choice2_tx_bg);
		choice2_tx = (TextView) findViewById(R.id.choice2_tx);
		choice3_ic = (ImageView) findViewById(R.id.choice3_ic);
		choice3_tx_bg = (LinearLayout) findViewById(R.id.choice3_tx_bg);
		choice3_tx = (TextView) findViewById(R.id.choice3_tx);
		choice4_ic = (ImageView) findViewById(R.id.choice4_ic);
		choice4_tx_bg = (LinearLayout) findViewById(R.id.choice4_tx_bg);
		choice4_tx = (TextView) findViewById(R.id.choice4_tx);
		close_bg = (LinearLayout) findViewById(R.id.close_bg);
		help_notif_bg = (LinearLayout) findViewById(R.id.help_notif_bg);
		congrat_bg = (LinearLayout) findViewById(R.id.congrat_bg);
		true_bg = (LinearLayout) findViewById(R.id.true_bg);
		wrong_bg = (LinearLayout) findViewById(R.id.wrong_bg);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		imageview20 = (ImageView) findViewById(R.id.imageview20);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		textview25 = (TextView) findViewById(R.id.textview25);
		yes_exit = (ImageView) findViewById(R.id.yes_exit);
		no_exit = (ImageView) findViewById(R.id.no_exit);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		imageview19 = (ImageView) findViewById(R.id.imageview19);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		textview24 = (TextView) findViewById(R.id.textview24);
		help_notif_tx = (TextView) findViewById(R.id.help_notif_tx);
		yes_btn = (ImageView) findViewById(R.id.yes_btn);
		no_btn = (ImageView) findViewById(R.id.no_btn);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview16 = (TextView) findViewById(R.id.textview16);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		textview17 = (TextView) findViewById(R.id.textview17);
		high_score_tx = (TextView) findViewById(R.id.high_score_tx);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		textview19 = (TextView) findViewById(R.id.textview19);
		total_answered = (TextView) findViewById(R.id.total_answered);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		exit_btn = (ImageView) findViewById(R.id.exit_btn);
		repeat_btn = (LinearLayout) findViewById(R.id.repeat_btn);
		share_img = (ImageView) findViewById(R.id.share_img);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		next_btn = (ImageView) findViewById(R.id.next_btn);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		textview8 = (TextView) findViewById(R.id.textview8);
		extra_coin_tx = (TextView) findViewById(R.id.extra_coin_tx);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		total_coin_tx = (TextView) findViewById(R.id.total_coin_tx);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		seluruh_layar = (LinearLayout) findViewById(R.id.seluruh_layar);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		textview15 = (TextView) findViewById(R.id.textview15);
		textview13 = (TextView) findViewById(R.id.textview13);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		total_coin1_tx = (TextView) findViewById(R.id.total_coin1_tx);
		exit_bg = (ImageView) findViewById(R.id.exit_bg);
		again_btn = (ImageView) findViewById(R.id.again_btn);
		share_btn = (ImageView) findViewById(R.id.share_btn);
		// Opened before the listeners are attached, since every handler and onStart read or write
		// it.
		GameData = getSharedPreferences("GameData", Activity.MODE_PRIVATE);
		
		// Each view gets its own listener class; the four choice listeners differ only in the slot
		// number they record and the view they dim.
		help_ic.setOnClickListener(new HelpClickListener());
		choice_bg1.setOnClickListener(new ChoiceOneClickListener());
		choice_bg2.setOnClickListener(new ChoiceTwoClickListener());
		choice_bg3.setOnClickListener(new ChoiceThreeClickListener());
		choice_bg4.setOnClickListener(new ChoiceFourClickListener());
		yes_exit.setOnClickListener(new ExitYesClickListener());
		no_exit.setOnClickListener(new ExitNoClickListener());
		yes_btn.setOnClickListener(new HelpPurchaseClickListener());
		no_btn.setOnClickListener(new HelpNoClickListener());
		exit_btn.setOnClickListener(new FinishClickListener());
		repeat_btn.setOnClickListener(new RepeatClickListener());
		next_btn.setOnClickListener(new NextClickListener());
		exit_bg.setOnClickListener(new ExitBgClickListener());
		again_btn.setOnClickListener(new AgainClickListener());
	}
	
	/**
	 * Renders the seluruh_layar layout to a PNG in the external cache and offers it through the
	 * share chooser. The file name is fixed, so each share overwrites the previous image. Any
	 * failure while writing or launching is caught and only printed.
	 */
	public void Dibagikan(View _view) {
		final Bitmap _bitmap = getBitmapFromView(seluruh_layar);
		try {
			java.io.File _file = new File(this.getExternalCacheDir(), "kuisindonesia".concat(".png"));
			java.io.FileOutputStream fos = new java.io.FileOutputStream(_file);
			// The quality argument of 100 is ignored for PNG, which is lossless.
			_bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			// Made readable by all users so the receiving app can open the file path.
			_file.setReadable(true, false);
			final android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
			intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
			// The stream is handed over as a file Uri pointing straight at the cache file.
			intent.putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(_file));
			intent.setType("image/png");
			startActivityForResult(Intent.createChooser(intent, "Bagikan dengan"), CODE_FOR_RESULT);
		}
		catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	
	/**
	 * Draws the view into a new ARGB bitmap of its current size, painting its background first, or
	 * a white fill when it has none, so transparent areas are not left empty. The view must
	 * already be laid out, because Bitmap.createBitmap rejects a zero width or height.
	 */
	private Bitmap getBitmapFromView(View _v) {
		Bitmap _bmp = Bitmap.createBitmap(_v.getWidth(), _v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas _i = new Canvas(_bmp);
		Drawable _b = _v.getBackground();
		if (_b != null) {
			_b.draw(_i);
		}
		else {
			 _i.drawColor(Color.WHITE);
		}
		_v.draw(_i);
		return _bmp;
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (GameData.getString("openState", "").equals("true")) {
			// lastTimer holds whole seconds, as written by onStop or by a stopped tick.
			timerCount = Double.parseDouble(GameData.getString("lastTimer", ""));
			GameData.edit().putString("openState", "false").commit();
			// breakState must be cleared before _timer(), or the first tick would only save the
			// timer and end the chain.
			breakState = false;
			_timer();
			if (GameData.getString("volume", "").equals("true")) {
				bgm = MediaPlayer.create(getApplicationContext(), R.raw.bgm);
				bgm.setLooping(true);
				bgm.start();
			}
		}
		else {
			trueAnswer = 0;
			wrongAnswer = 0;
			_dataLoad();
			// _dataLoad has already run synchronously, so the check finds loadDataState set and
			// prepares the first question at once.
			_dataLoadChecking();
			// An empty myCoin marks a first run: both counters are seeded with "0" so later
			// Double.parseDouble calls on them get a number.
			if (GameData.getString("myCoin", "").equals("")) {
				coin_tx.setText("0");
				GameData.edit().putString("myCoin", "0").commit();
				GameData.edit().putString("allAnswered", "0").commit();
			}
			else {
				coin_tx.setText(GameData.getString("myCoin", ""));
			}
			// Created whatever the volume setting and started only when volume is "true".
			bgm = MediaPlayer.create(getApplicationContext(), R.raw.bgm);
			bgm.setLooping(true);
			if (GameData.getString("volume", "").equals("true")) {
				bgm.start();
			}
		}
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		GameData.edit().putString("openState", "true").commit();
		GameData.edit().putString("lastTimer", String.valueOf((long)(timerCount))).commit();
		breakState = true;
		bgm.release();
	}
	
	
	@Override
	public void onBackPressed() {
		if (!backBlockAction) {
			if (backClickState) {
				backBlockAction = true;
				backClickState = false;
				popupShowState = false;
				// Must run before _popupAnimation: if a popup was covered, popupShowState turns
				// true again and the animation reopens that popup instead of hiding the layer.
				_coveredPopupRestore();
				_popupAnimation();
				backActionBreak = new BackResumeTask();
				// BackResumeTask restarts the tick after the close animation; if a popup was
				// restored, the tick stays idle because popupShowState is true.
				_timer.schedule(backActionBreak, 1000);
			}
			else {
				backBlockAction = true;
				backClickState = true;
				coveredPopupState = "";
				if (popupShowState) {
					// Only a popup actually showing is remembered; otherwise the field stays empty
					// and closing exit simply hides the layer.
					coveredPopupState = popupState;
				}
				popupShowState = true;
				popupState = "exit";
				_popupAnimation();
				backActionBreak = new BackUnblockTask();
				// BackUnblockTask only lifts the guard; the countdown stays paused under the exit
				// popup.
				_timer.schedule(backActionBreak, 1000);
			}
		}
	}
	
	
	/**
	 * Appends the fixed question bank to data, incrementing dataLoadNumbState before each entry's
	 * six puts, so the first call fills numbers 1 to 30. The answerKey value is the 1-based choice
	 * index in the order written here; the on-screen order is shuffled later. Adding a question
	 * means one more increment followed by the same six keys.
	 */
	private void _dataLoad() {	
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Ikatlah sabuk pengaman itu. Kata ikat lebih tepat diganti dengan...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Ikatlah");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Ikatkan");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Mengikatkan");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Diikat");
		// For question 1, answerKey "2" points at choice2-1, "Ikatkan".
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Di bawah ini kalimat yang tidak mengungkapkan kesungguhan adalah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Benar! Saya tidak bohong.");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Sungguh! Mobil ayahku tadi malam dicuri.");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Percayalah! Aku adalah sahabat karibmu.");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Ih! Aku tidak mau pergi naik bus umum.");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Setiap hari kerja, bus ... Jakarta - Sukabumi penuh sesak. Kata yang tepat untuk mengisi titik-titik pada kalimat tersebut ialah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Dalam kota");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Antarwilayah");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Antarkota");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Antarbangsa");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Para penumpang bus menunggu di...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Terminal");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Stasiun");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Bandara");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Pelabuhan");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "1");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Masinis (kemudi) kereta api. Kata dalam kurung di atas yang benar yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Dikemudi");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Dikemudikan");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Mengemudi");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Mengemudikan");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Di bawah ini adalah yang bukan macam alat transportasi laut/air merupakan...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Perahu");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Kereta kuda");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Rakit");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Kapal laut");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "'Terima kasih, teman. Kaulah pelindung di saat terik matahari dan hujan. Kau memberi rasa nyaman bagi orang-orang yang menunggu kendaraan.' Paragraf tersebut menggambarkan keadaan di...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Bawah pohon");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Rumah sakit");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Halte bus");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Taman bunga");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Masa kereta itu datang terlambat! Kalimat di atas mengungkapkan....");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Kemarahan");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Ketidakpercayaan");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Kesungguhan");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Emosi");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Berikut ini yang merupakan kalimat perintah yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Marilah kita menjaga kebersihan dengan membuang sampah pada tempatnya.");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Sebaiknya jangan makan makanan dingin saat sedang flu.");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Tuangkan nasi pada piring.");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Ayo lebih baik kamu ikut bersamaku.");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Alat transportasi sederhana yang digunakan pada zaman dahulu yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Sepeda dan bemo");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Rakit dan gerobak");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Bajaj dan becak");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Perahu dan kereta api");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2"); 
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Bagian badan jalan yang diperuntukan bagi pejalan kaki, biasanya berada di kedua sisi jalan dinamakan...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Zebra cross");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Halte");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Trotoar");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Kaki lima");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Kendaraan di udara dimulai percobaannya dari...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Balon");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Gas");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Balon gas");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Mesin uap");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Ayah akan pergi ke Bandung. Sejak kemarin dia sudah membeli tiket kelas bisnis. Kendaraan yang digunakan oleh ayah merupakan...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Bus");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Kapal laut");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Kereta api");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Pesawat terbang");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Kereta api itu melaju secepat kilat. Kalimat di atas mengandung majas...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Personifikasi");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Metafora");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Sindiran");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Hiperbola");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Kalimat berikut yang mengandung keterangan tempat yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Irma pergi ke Surabaya");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Arti makan bersama Andi");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Ibuku berbelanja sayur");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Nenek menyiram bunga");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "1");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Pak Seno adalah salah satu korban tabrak lari sebuah bus. Arti kata tabrak lari ialah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Bus menabrak pelari");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Setelah berlari tertabrak bus");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Menabrak lalu bertanggung jawab");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Menabrak lalu tidak bertanggung jawab");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Perjalanan yang berat itu menantang merekMenantang maksudnya...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Menakutkan");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Menyebabkan putus asa");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Sangat melelahkan");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Memberi semangat");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Paman Rusli sudah berangkat menuju bandara. Arti kata Bandara ialah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Pelabuhan laut");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Lapangan terbang");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Stasiun");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Terminal");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Kereta api termasuk sarana transportasi yang amat penting. Sinonim kata transportasi merupakan...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Alat angkutan");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Kecepatan");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Termurah");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Termahal");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "1");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Ayah membeli barang secara cicilan. Sinonim kata cicilan adalah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Tunai");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Kontan");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Uang");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Angsuran");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Seniman Indonesia berhasil melestarikan tarian Serimpi yang hampir punah. Antonim kata melestarikan yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Menciptakan");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Mengabadikan");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Mengubah");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Menghapuskan");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Mereka tak mau ... dari tempat duduknya sebelum menyaksikan penyanyi terkenal itu menyanyi. Kata yang tepat untuk melengkapi kalimat di atas adalah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Beranjak");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Pergi");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Bergerak");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Pulang");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "1");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Tono selama liburan menyempatkan diri untuk membeli alat-alat tulis (...) pensil, penggaris, penghapus, dan buku tulis.Tanda baca yang tepat untuk mengisi titik-titik di atas adalah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Titik (.)");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Titik dua )");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Titik koma (;)");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Koma (,)");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Kalimat berikut adalah kalimat yang menyatakan ajakan, kecuali...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Mari kita menyanyi!");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Ayo kiya mulai menari!");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Nikmatilah waktu liburanmu!");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Mari kita berdoa sejenak!");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Pak Barman - di - Kota - Seniman - besar - seorang. Susunan kalimat yang tepat yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Pak Barman seorang seniman di Kota Garut.");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Di Kota Garut Pak Barman besar seorang seniman.");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Pak Barman seorang seniman besar di Kota Garut.");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Di Kota Garut seniman besar Pak Barman seorang.");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Neli belajar alat musik khas Jawa Barat, yang merupakan...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Talempang");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Gambang");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Calung");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Sasando");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "(Gelar) lagu dangdut itu menarik perhatian pengunjung.Kata dalam kurung seharusnya ditulis...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Bergelar");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Pergelaran");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Gelarkan");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Menggelar");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Goresan tangan pemuda itu di atas kanvas memukau hatiku. Pekerjaan pemuda pada kalimat di atas adalah...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Kerrajinan tangan");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Penari");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Pengrajin");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Pelukis");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "4");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Gerakan Tari Jaipongan lebih lincah ... gerakan tari piring. Kata depan yang sesuai untuk melengkapi titik-titik di atas yaitu...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Dari");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Pada");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Daripada");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Kepada");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "3");
		dataLoadNumbState = dataLoadNumbState + 1;
		data.put("question".concat(String.valueOf((long)(dataLoadNumbState))), "Tari Guel asalnya dari daerah Gayo. Tari Serimpi berasal dari...");
		data.put("choice1-".concat(String.valueOf((long)(dataLoadNumbState))), "Aceh");
		data.put("choice2-".concat(String.valueOf((long)(dataLoadNumbState))), "Jawa");
		data.put("choice3-".concat(String.valueOf((long)(dataLoadNumbState))), "Bali");
		data.put("choice4-".concat(String.valueOf((long)(dataLoadNumbState))), "Sunda");
		data.put("answerKey".concat(String.valueOf((long)(dataLoadNumbState))), "2");
		// Set only after the last entry, so a poll never sees a partly filled bank.
		loadDataState = true;
	}
	
	
	/**
	 * Starts the round once the bank is ready, giving it a fresh asked list; otherwise it retries
	 * every 10 ms through DataLoadCheckTask.
	 */
	private void _dataLoadChecking() {
		if (loadDataState) {
			answeredQuestionList = new HashMap<>();
			_prepareQuestionLoad();
		}
		else {
			dataLoadCheckBreak = new DataLoadCheckTask();
			_timer.schedule(dataLoadCheckBreak, 10);
		}
	}
	
	
	/**
	 * Draws a question number not yet asked and sets up its screen; once every loaded question has
	 * been asked, it schedules the allAnswered popup after 500 ms instead. Setup resets the
	 * countdown to 10, hides the question and collapses the four option bars so _choiceAnimation
	 * can grow them, reads the text and source answer index, then hands off to _trueAnswerSet. The
	 * choice buttons stay disabled until the reveal starts.
	 */
	private void _prepareQuestionLoad() {
		_blockButton();
		choice_bg1.setAlpha(1);
		choice_bg2.setAlpha(1);
		choice_bg3.setAlpha(1);
		choice_bg4.setAlpha(1);
		questionRandomNumb = SketchwareUtil.getRandom(1, (int)(dataLoadNumbState));
		// The end test compares sizes, so it relies on the list holding only numbers from 1 to
		// dataLoadNumbState, which only this method adds.
		if (answeredQuestionList.size() == dataLoadNumbState) {
			popupShowState = true;
			popupState = "allAnswered";
			popupBreak = new AllAnsweredPopupTask();
			_timer.schedule(popupBreak, 500);
		}
		else {
			if (answeredQuestionList.containsKey(String.valueOf((long)(questionRandomNumb)))) {
				// The draw repeats until it hits an unasked number, so late in a round this can
				// recurse many times.
				_prepareQuestionLoad();
			}
			else {
				timer_tx.setTextColor(Color.WHITE);
				imageview1.setColorFilter(Color.WHITE,PorterDuff.Mode.MULTIPLY);
				playerAnswer = 0;
				timerCount = 10;
				timer_tx.setText("10");
				answeredQuestionList.put(String.valueOf((long)(questionRandomNumb)), "true");
				question_tx.setAlpha(0);
				choice1_tx_bg.setScaleX(0);
				choice2_tx_bg.setScaleX(0);
				choice3_tx_bg.setScaleX(0);
				choice4_tx_bg.setScaleX(0);
				// Keys are built from the whole-number form of the double, e.g. questionRandomNumb
				// 7.0 gives "question7".
				question_tx.setText(data.get("question".concat(String.valueOf((long)(questionRandomNumb)))).toString());
				AnswerKeyVariable = Double.parseDouble(data.get("answerKey".concat(String.valueOf((long)(questionRandomNumb)))).toString());
				questionNumbState = questionNumbState + 1;
				question_numb_tx.setText(String.valueOf((long)(questionNumbState)));
				choice1State = false;
				choice2State = false;
				choice3State = false;
				choice4State = false;
				// The hint record is emptied so a hint bought for this question can dim two fresh
				// slots.
				eliminateList = new HashMap<>();
				eliminateList.clear();
				// _trueAnswerSet starts a chain that fills every slot and then schedules the bar
				// reveal.
				_trueAnswerSet();
			}
		}
	}
	
	
	/**
	 * Fills slot 1 with a random wrong option unless the correct answer already sits there, then
	 * continues to slot 2. It only has to avoid the correct text, because no other slot has
	 * received a wrong option yet; a draw equal to the correct text recurses for a new draw.
	 */
	private void _choice1() {
		if (choice1State) {
			_choice2();
		}
		else {
			choiceRandom = SketchwareUtil.getRandom(1, 4);
			// The key is "choice" + draw + "-" + question, e.g. draw 3 on question 7 reads
			// "choice3-7".
			choce1_tx.setText(data.get("choice".concat(String.valueOf((long)(choiceRandom)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			if (choce1_tx.getText().toString().equals(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString())) {
				_choice1();
			}
			else {
				choice1State = true;
				_choice2();
			}
		}
	}
	
	
	/**
	 * Places the correct option first, in a random slot, and records that slot in answerKey.
	 * Example: on question 1, AnswerKeyVariable is 2; with a draw of 3, choice3_tx shows "Ikatkan"
	 * and answerKey becomes 3. The _choiceN chain then fills slots 1 to 4 in order, skipping the
	 * slot marked here.
	 */
	private void _trueAnswerSet() {
		choiceRandom = SketchwareUtil.getRandom(1, 4);
		if (choiceRandom == 1) {
			choce1_tx.setText(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			answerKey = 1;
			choice1State = true;
		}
		if (choiceRandom == 2) {
			choice2_tx.setText(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			answerKey = 2;
			choice2State = true;
		}
		if (choiceRandom == 3) {
			choice3_tx.setText(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			answerKey = 3;
			choice3State = true;
		}
		if (choiceRandom == 4) {
			choice4_tx.setText(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			answerKey = 4;
			choice4State = true;
		}
		_choice1();
	}
	
	
	/**
	 * Fills slot 2 with a random option, redrawing when it matches slot 1's text or the correct
	 * text. Checking both keeps all texts so far distinct, whichever slot holds the correct
	 * answer. Options are compared by text, not by index.
	 */
	private void _choice2() {
		if (choice2State) {
			_choice3();
		}
		else {
			choiceRandom = SketchwareUtil.getRandom(1, 4);
			choice2_tx.setText(data.get("choice".concat(String.valueOf((long)(choiceRandom)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			if (choce1_tx.getText().toString().equals(choice2_tx.getText().toString())) {
				_choice2();
			}
			else {
				if (choice2_tx.getText().toString().equals(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString())) {
					_choice2();
				}
				else {
					choice2State = true;
					_choice3();
				}
			}
		}
	}
	
	
	/**
	 * Same rule for slot 3, compared with slots 1 and 2 and the correct text; slot 4 is checked
	 * against this one when it is filled.
	 */
	private void _choice3() {
		if (choice3State) {
			_choice4();
		}
		else {
			choiceRandom = SketchwareUtil.getRandom(1, 4);
			choice3_tx.setText(data.get("choice".concat(String.valueOf((long)(choiceRandom)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			if (choce1_tx.getText().toString().equals(choice3_tx.getText().toString())) {
				_choice3();
			}
			else {
				if (choice2_tx.getText().toString().equals(choice3_tx.getText().toString())) {
					_choice3();
				}
				else {
					if (choice3_tx.getText().toString().equals(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString())) {
						_choice3();
					}
					else {
						choice3State = true;
						_choice4();
					}
				}
			}
		}
	}
	
	
	/**
	 * Last link: fills slot 4 under the same rules against slots 1 to 3 and the correct text, then
	 * shows the question text and schedules the bar reveal after one second. Whether slot 4
	 * already held the correct answer only decides which of two task classes is scheduled; both
	 * call _choiceAnimation.
	 */
	private void _choice4() {
		if (choice4State) {
			question_tx.setAlpha(1);
			// The step counter is reset so _choiceAnimation starts at bar 1.
			animationCountState = 0;
			choiceAnimationBreak = new ChoiceAnimationTask1();
			_timer.schedule(choiceAnimationBreak, 1000);
		}
		else {
			choiceRandom = SketchwareUtil.getRandom(1, 4);
			choice4_tx.setText(data.get("choice".concat(String.valueOf((long)(choiceRandom)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString());
			if (choce1_tx.getText().toString().equals(choice4_tx.getText().toString())) {
				_choice4();
			}
			else {
				if (choice2_tx.getText().toString().equals(choice4_tx.getText().toString())) {
					_choice4();
				}
				else {
					if (choice3_tx.getText().toString().equals(choice4_tx.getText().toString())) {
						_choice4();
					}
					else {
						if (choice4_tx.getText().toString().equals(data.get("choice".concat(String.valueOf((long)(AnswerKeyVariable)).concat("-".concat(String.valueOf((long)(questionRandomNumb)))))).toString())) {
							_choice4();
						}
						else {
							question_tx.setAlpha(1);
							choice4State = true;
							animationCountState = 0;
							choiceAnimationBreak = new ChoiceAnimationTask2();
							_timer.schedule(choiceAnimationBreak, 1000);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Grades the tapped slot against answerKey when the countdown hits 0. A correct answer adds a
	 * random bonus drawn between 1 and 10 to myCoin and one to allAnswered, then shows rightPopup;
	 * any other value, including 0 for no tap, shows wrongPopup. Example: myCoin "25" with
	 * extraCoin 7 becomes "32", and the popup reads "+7".
	 */
	private void _answerCorrection() {
		// Buttons are disabled first, so a late tap can't change playerAnswer after grading.
		_blockButton();
		if (correctionSound != null) {
			correctionSound.release();
		}
		if (playerAnswer == answerKey) {
			trueAnswer = trueAnswer + 1;
			correctionSound = MediaPlayer.create(getApplicationContext(), R.raw.true_answer);
			popupShowState = true;
			popupState = "rightPopup";
			extraCoin = SketchwareUtil.getRandom(1, 10);
			// Values are stored as strings: each is parsed, summed and written back as a whole
			// number, and the parse expects myCoin to have been seeded in onStart.
			GameData.edit().putString("myCoin", String.valueOf((long)(Double.parseDouble(GameData.getString("myCoin", "")) + extraCoin))).commit();
			GameData.edit().putString("allAnswered", String.valueOf((long)(Double.parseDouble(GameData.getString("allAnswered", "")) + 1))).commit();
			coin_tx.setText(GameData.getString("myCoin", ""));
			total_coin_tx.setText(GameData.getString("myCoin", ""));
			extra_coin_tx.setText("+".concat(String.valueOf((long)(extraCoin))));
			_popupAnimation();
		}
		else {
			wrongAnswer = wrongAnswer - 1;
			correctionSound = MediaPlayer.create(getApplicationContext(), R.raw.wrong_answer);
			popupShowState = true;
			popupState = "wrongPopup";
			total_coin1_tx.setText(GameData.getString("myCoin", ""));
			_popupAnimation();
		}
		// These fields are refreshed after every grading, right or wrong, so they hold the latest
		// count and coin total.
		total_answered.setText(String.valueOf((long)(questionNumbState)));
		high_score_tx.setText(GameData.getString("myCoin", ""));
		correctionSound.start();
	}
	
	
	/**
	 * Opens or closes the popup layer according to popupShowState, which callers set together with
	 * popupState beforehand. Opening dims main_bg to 0.6, hides all five panels, shows the one
	 * named by popupState and bounces the layer from scale 0 to 1 in 500 ms. Closing shrinks it
	 * from 1 to 0 linearly, restores full opacity and hides every panel after 500 ms through
	 * PopupHideTask.
	 */
	private void _popupAnimation() {
		popup_bg.setScaleX(0);
		popup_bg.setScaleY(0);
		// Each run also sets a vertical offset of one display height upward before the animators
		// start.
		popup_bg.setTranslationY(-1 * SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		scaleXPopup.setTarget(popup_bg);
		scaleXPopup.setPropertyName("scaleX");
		scaleXPopup.setDuration(500);
		scaleXPopup.setInterpolator(new BounceInterpolator());
		scaleYPopup.setTarget(popup_bg);
		scaleYPopup.setPropertyName("scaleY");
		scaleYPopup.setDuration(500);
		scaleYPopup.setInterpolator(new BounceInterpolator());
		if (popupShowState) {
			main_bg.setAlpha(0.6f);
			scaleXPopup.setFloatValues(0, 1);
			scaleYPopup.setFloatValues(0, 1);
			wrong_bg.setVisibility(View.GONE);
			true_bg.setVisibility(View.GONE);
			help_notif_bg.setVisibility(View.GONE);
			congrat_bg.setVisibility(View.GONE);
			close_bg.setVisibility(View.GONE);
			if (popupState.equals("rightPopup")) {
				true_bg.setVisibility(View.VISIBLE);
			}
			if (popupState.equals("wrongPopup")) {
				wrong_bg.setVisibility(View.VISIBLE);
			}
			if (popupState.equals("allAnswered")) {
				congrat_bg.setVisibility(View.VISIBLE);
			}
			if (popupState.equals("helpPopup")) {
				help_notif_bg.setVisibility(View.VISIBLE);
			}
			if (popupState.equals("exit")) {
				close_bg.setVisibility(View.VISIBLE);
			}
		}
		else {
			scaleXPopup.setFloatValues(1, 0);
			scaleYPopup.setFloatValues(1, 0);
			main_bg.setAlpha(1);
			popupBreak = new PopupHideTask();
			_timer.schedule(popupBreak, 500);
			// The linear interpolator replaces the bounce set above, so only opening bounces.
			scaleXPopup.setInterpolator(new LinearInterpolator());
			scaleYPopup.setInterpolator(new LinearInterpolator());
		}
		scaleYPopup.start();
		scaleXPopup.start();
	}
	
	
	/**
	 * One step of the option reveal, driven by the 500 ms task it schedules for itself. Steps 1 to
	 * 4 retarget choiceScaleX at bars 1 to 4 and grow each from 0 to 1 in 500 ms; step 5
	 * re-enables the help icon and starts the countdown. Step 1 runs one second after the question
	 * appears, so step 5 comes at about 3000 ms and the first tick one second later.
	 */
	private void _choiceAnimation() {
		animationCountState = animationCountState + 1;
		if (animationCountState == 1) {
			choiceScaleX.setTarget(choice1_tx_bg);
		}
		if (animationCountState == 2) {
			choiceScaleX.setTarget(choice2_tx_bg);
		}
		if (animationCountState == 3) {
			choiceScaleX.setTarget(choice3_tx_bg);
		}
		if (animationCountState == 4) {
			choiceScaleX.setTarget(choice4_tx_bg);
		}
		// Buttons are enabled on every step, so a tap is possible while later bars are still
		// hidden.
		_unblockButton();
		if (animationCountState == 5) {
			help_ic.setEnabled(true);
			help_ic.setAlpha((float)(1));
			_timer();
		}
		else {
			choiceScaleX.setPropertyName("scaleX");
			choiceScaleX.setFloatValues(0, 1);
			choiceScaleX.setInterpolator(new LinearInterpolator());
			choiceScaleX.setDuration(500);
			choiceScaleX.start();
			choiceAnimationBreak = new ChoiceAnimationNextTask();
			_timer.schedule(choiceAnimationBreak, 500);
		}
	}
	
	
	/**
	 * Schedules one tick one second ahead; TimerTickTask calls this again after each count, so the
	 * countdown is a chain of single tasks, and any link that does not reschedule pauses it.
	 */
	private void _timer() {
		// One countdown at a time: a tick still pending is dropped before the next is scheduled.
		if (timerBreak != null) {
			timerBreak.cancel();
		}
		timerBreak = new TimerTickTask();
		_timer.schedule(timerBreak, 1000);
	}
	
	
	/**
	 * As the exit question closes, a popup that it covered comes back, and the countdown stays
	 * paused under it.
	 */
	private void _coveredPopupRestore() {
		if (!coveredPopupState.equals("")) {
			popupState = coveredPopupState;
			popupShowState = true;
		}
	}
	
	
	/**
	 * Only the four answer views are disabled; help, exit and popup buttons stay active.
	 */
	private void _blockButton() {
		choice_bg1.setEnabled(false);
		choice_bg2.setEnabled(false);
		choice_bg3.setEnabled(false);
		choice_bg4.setEnabled(false);
	}
	
	
	private void _unblockButton() {
		choice_bg1.setEnabled(true);
		choice_bg2.setEnabled(true);
		choice_bg3.setEnabled(true);
		choice_bg4.setEnabled(true);
	}
	
	
	/**
	 * Runs one elimination attempt after 10 ms; HelpEliminateTask calls back here until two slots
	 * are dimmed, so each retry is a new task rather than a nested call.
	 */
	private void _helpAction() {
		helpBreak = new HelpEliminateTask();
		_timer.schedule(helpBreak, 10);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x then y in window coordinates.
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
		// Bounds are inclusive: with 1 and 4, nextInt(4) yields 0 to 3, and adding 1 gives 1 to 4.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Collects the positions whose checked flag is true; the sparse array may also hold
		// entries set to false, and those are skipped.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx)) {
				_result.add((double)_arr.keyAt(_iIdx));
			}
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density, e.g. 10 dp at a density of 2.0
		// gives 20 px.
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
	
	private void initializeLogic() {
		
	}
	
	
	/**
	 * Shows the interstitial each time a load completes.
	 */
	class InterstitialAdListener extends AdListener{
		
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
			
			interstitial.show();
		}
	}
	
	/**
	 * Opening the help popup sets popupShowState, which stops the countdown until Yes or No
	 * restarts it.
	 */
	class HelpClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			popupShowState = true;
			popupState = "helpPopup";
			_popupAnimation();
		}
	}
	
	/**
	 * A tap records slot 1 and sets timerCount to 1 instead of grading directly, so the next tick
	 * counts to 0 and calls _answerCorrection. A second tap before that tick replaces
	 * playerAnswer. The button is dimmed for 300 ms as feedback.
	 */
	class ChoiceOneClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			playerAnswer = 1;
			timerCount = 1;
			choice_bg1.setAlpha(0.2f);
			buttonEffectBreak = new ChoiceOneResetTask();
			_timer.schedule(buttonEffectBreak, 300);
		}
		
		class ChoiceOneResetTask extends TimerTask {
			@Override
			public void run() {
				// Restores full opacity on the UI thread after the 300 ms delay.
				runOnUiThread(new ChoiceOneResetRunnable());
			}
			
			class ChoiceOneResetRunnable implements Runnable {
				@Override
				public void run() {
					choice_bg1.setAlpha(1);
				}
			}
		}
	}
	
	/**
	 * Same as ChoiceOneClickListener, for slot 2.
	 */
	class ChoiceTwoClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			playerAnswer = 2;
			timerCount = 1;
			choice_bg2.setAlpha(0.2f);
			buttonEffectBreak = new ChoiceTwoResetTask();
			_timer.schedule(buttonEffectBreak, 300);
		}
		
		class ChoiceTwoResetTask extends TimerTask {
			@Override
			public void run() {
				runOnUiThread(new ChoiceTwoResetRunnable());
			}
			
			class ChoiceTwoResetRunnable implements Runnable {
				@Override
				public void run() {
					choice_bg2.setAlpha(1);
				}
			}
		}
	}
	
	/**
	 * Same as ChoiceOneClickListener, for slot 3.
	 */
	class ChoiceThreeClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			playerAnswer = 3;
			timerCount = 1;
			choice_bg3.setAlpha(0.2f);
			buttonEffectBreak = new ChoiceThreeResetTask();
			_timer.schedule(buttonEffectBreak, 300);
		}
		
		class ChoiceThreeResetTask extends TimerTask {
			@Override
			public void run() {
				runOnUiThread(new ChoiceThreeResetRunnable());
			}
			
			class ChoiceThreeResetRunnable implements Runnable {
				@Override
				public void run() {
					choice_bg3.setAlpha(1);
				}
			}
		}
	}
	
	/**
	 * Same as ChoiceOneClickListener, for slot 4.
	 */
	class ChoiceFourClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			playerAnswer = 4;
			timerCount = 1;
			choice_bg4.setAlpha(0.2f);
			buttonEffectBreak = new ChoiceFourResetTask();
			_timer.schedule(buttonEffectBreak, 300);
		}
		
		class ChoiceFourResetTask extends TimerTask {
			@Override
			public void run() {
				runOnUiThread(new ChoiceFourResetRunnable());
			}
			
			class ChoiceFourResetRunnable implements Runnable {
				@Override
				public void run() {
					choice_bg4.setAlpha(1);
				}
			}
		}
	}
	
	/**
	 * Confirms leaving: breakState ends the tick chain, openState is written "true" (the value
	 * onStart reads to take its resume branch), and finish runs after the 500 ms close animation.
	 */
	class ExitYesClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			breakState = true;
			popupShowState = false;
			GameData.edit().putString("openState", "true").commit();
			_popupAnimation();
			exitBreak = new ExitTask();
			_timer.schedule(exitBreak, 500);
		}
		
		class ExitTask extends TimerTask {
			@Override
			public void run() {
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
	
	/**
	 * Closes the exit popup from its No button, restores any covered popup and reschedules the
	 * tick; the tick only counts if no popup was restored. backClickState is cleared so the next
	 * back press opens exit again.
	 */
	class ExitNoClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			popupShowState = false;
			backClickState = false;
			_coveredPopupRestore();
			_popupAnimation();
			_timer();
		}
	}
	
	/**
	 * Costs 10 coins: below 10, only a toast appears and the help popup stays open. Otherwise the
	 * help icon is disabled until the next question's reveal ends, 10 coins are taken from myCoin,
	 * the popup closes, and elimination and the tick restart. Example: 14 coins leave 4.
	 */
	class HelpPurchaseClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			if (Double.parseDouble(GameData.getString("myCoin", "")) < 10) {
				SketchwareUtil.showMessage(getApplicationContext(), "Koinmu tidak cukup!");
			}
			else {
				help_ic.setEnabled(false);
				help_ic.setAlpha(0.3f);
				GameData.edit().putString("myCoin", String.valueOf((long)(Double.parseDouble(GameData.getString("myCoin", "")) - 10))).commit();
				coin_tx.setText(GameData.getString("myCoin", ""));
				popupShowState = false;
				_helpAction();
				// popupShowState was cleared above, so this tick counts again.
				_timer();
				_popupAnimation();
			}
		}
	}
	
	/**
	 * Closes the help popup under the same one-second backBlockAction guard as the back key, and
	 * restarts the tick once that second has passed.
	 */
	class HelpNoClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			if (!backBlockAction) {
				backBlockAction = true;
				popupShowState = false;
				_popupAnimation();
				backActionBreak = new HelpNoTask();
				_timer.schedule(backActionBreak, 1000);
			}
		}
		
		class HelpNoTask extends TimerTask {
			@Override
			public void run() {
				runOnUiThread(new HelpNoRunnable());
			}
			
			class HelpNoRunnable implements Runnable {
				@Override
				public void run() {
					backBlockAction = false;
					_timer();
				}
			}
		}
	}
	
	class FinishClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Leaves without writing anything itself; onStop still records openState and lastTimer
			// as the activity stops.
			finish();
		}
	}
	
	class RepeatClickListener implements View.OnClickListener {
		
		/**
		 * Starts a new round: counters and the asked list are cleared before _prepareQuestionLoad
		 * draws, so every question is available again; coins in GameData are kept.
		 */
		@Override
		public void onClick(View _view) {
			wrongAnswer = 0;
			trueAnswer = 0;
			questionNumbState = 0;
			popupShowState = false;
			answeredQuestionList.clear();
			_prepareQuestionLoad();
			_popupAnimation();
		}
	}
	
	class NextClickListener implements View.OnClickListener {
		
		/**
		 * Closes the result popup and prepares the next unasked question; when none remain,
		 * _prepareQuestionLoad opens the allAnswered popup instead.
		 */
		@Override
		public void onClick(View _view) {
			popupShowState = false;
			_popupAnimation();
			_prepareQuestionLoad();
		}
	}
	
	class ExitBgClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Leaves immediately, like FinishClickListener.
			finish();
		}
	}
	
	class AgainClickListener implements View.OnClickListener {
		
		/**
		 * Same reset as RepeatClickListener, bound to again_btn.
		 */
		@Override
		public void onClick(View _view) {
			wrongAnswer = 0;
			trueAnswer = 0;
			questionNumbState = 0;
			popupShowState = false;
			answeredQuestionList.clear();
			_prepareQuestionLoad();
			_popupAnimation();
		}
	}
	
	/**
	 * Runs one second after the back key closes the exit popup: it lifts the guard and restarts
	 * the tick on the UI thread.
	 */
	class BackResumeTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new BackResumeRunnable());
		}
		
		class BackResumeRunnable implements Runnable {
			@Override
			public void run() {
				backBlockAction = false;
				_timer();
			}
		}
	}
	
	/**
	 * Lifts the back-key guard one second after the exit popup opens; the tick stays stopped.
	 */
	class BackUnblockTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new BackUnblockRunnable());
		}
		
		class BackUnblockRunnable implements Runnable {
			@Override
			public void run() {
				backBlockAction = false;
			}
		}
	}
	
	/**
	 * Polling step for _dataLoadChecking; it hops to the UI thread before the check touches views.
	 */
	class DataLoadCheckTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new DataLoadCheckRunnable());
		}
		
		class DataLoadCheckRunnable implements Runnable {
			@Override
			public void run() {
				_dataLoadChecking();
			}
		}
	}
	
	/**
	 * Opens the allAnswered popup 500 ms after _prepareQuestionLoad finds every question asked;
	 * popupState and popupShowState were already set there.
	 */
	class AllAnsweredPopupTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new AllAnsweredPopupRunnable());
		}
		
		class AllAnsweredPopupRunnable implements Runnable {
			@Override
			public void run() {
				_popupAnimation();
			}
		}
	}
	
	/**
	 * Starts the bar reveal one second after _choice4 when slot 4 held the correct answer.
	 */
	class ChoiceAnimationTask1 extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new ChoiceAnimationRunnable1());
		}
		
		class ChoiceAnimationRunnable1 implements Runnable {
			@Override
			public void run() {
				_choiceAnimation();
			}
		}
	}
	
	/**
	 * Same as ChoiceAnimationTask1, used when slot 4 received a wrong option.
	 */
	class ChoiceAnimationTask2 extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new ChoiceAnimationRunnable2());
		}
		
		class ChoiceAnimationRunnable2 implements Runnable {
			@Override
			public void run() {
				_choiceAnimation();
			}
		}
	}
	
	/**
	 * Hides every popup panel after the 500 ms close animation, so the panels stay visible while
	 * shrinking.
	 */
	class PopupHideTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new PopupHideRunnable());
		}
		
		class PopupHideRunnable implements Runnable {
			@Override
			public void run() {
				wrong_bg.setVisibility(View.GONE);
				true_bg.setVisibility(View.GONE);
				congrat_bg.setVisibility(View.GONE);
				help_notif_bg.setVisibility(View.GONE);
				close_bg.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Advances the reveal by one step every 500 ms.
	 */
	class ChoiceAnimationNextTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new ChoiceAnimationNextRunnable());
		}
		
		class ChoiceAnimationNextRunnable implements Runnable {
			@Override
			public void run() {
				_choiceAnimation();
			}
		}
	}
	
	/**
	 * One second of countdown, run on the UI thread.
	 */
	class TimerTickTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new TimerTickRunnable());
		}
		
		class TimerTickRunnable implements Runnable {
			@Override
			public void run() {
				// While stopped, the tick only saves the seconds left and ends the chain.
				if (breakState) {
					GameData.edit().putString("lastTimer", String.valueOf((long)(timerCount))).commit();
				}
				else {
					// With a popup open, nothing is counted or rescheduled, so the chain ends here
					// and resumes only when a handler calls _timer().
					if (!popupShowState) {
						timerCount = timerCount - 1;
						// Colours the digits and icon red from 3 down, i.e. from the tick that
						// goes from 4 to 3.
						if (timerCount < 4) {
							timer_tx.setTextColor(0xFFF44336);
							imageview1.setColorFilter(0xFFF44336,PorterDuff.Mode.MULTIPLY);
						}
						// At 0 the chain ends and the answer is graded; a tap reaches this branch
						// on the next tick because it set timerCount to 1.
						if (timerCount == 0) {
							timer_tx.setText(String.valueOf((long)(timerCount)));
							_answerCorrection();
						}
						else {
							timer_tx.setText(String.valueOf((long)(timerCount)));
							_timer();
						}
					}
				}
			}
		}
	}
	
	/**
	 * One elimination attempt: draws a slot and retries if it is the correct slot or already
	 * dimmed; otherwise it records the slot, dims it to 0.3, and retries until two are recorded.
	 * Example with answerKey 3: draws 3 (retry), 1 (dim), 1 (retry), 4 (dim), then stops.
	 */
	class HelpEliminateTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new HelpEliminateRunnable());
		}
		
		class HelpEliminateRunnable implements Runnable {
			@Override
			public void run() {
				randomElimination = SketchwareUtil.getRandom(1, 4);
				if (randomElimination == answerKey) {
					_helpAction();
				}
				else {
					if (eliminateList.containsKey(String.valueOf((long)(randomElimination)))) {
						_helpAction();
					}
					else {
						eliminateList.put(String.valueOf((long)(randomElimination)), "true");
						if (randomElimination == 1) {
							choice_bg1.setAlpha(0.3f);
						}
						if (randomElimination == 2) {
							choice_bg2.setAlpha(0.3f);
						}
						if (randomElimination == 3) {
							choice_bg3.setAlpha(0.3f);
						}
						if (randomElimination == 4) {
							choice_bg4.setAlpha(0.3f);
						}
						// Three wrong slots exist, so two distinct ones can be found.
						if (eliminateList.size() != 2) {
							_helpAction();
						}
					}
				}
			}
		}
	}
}
