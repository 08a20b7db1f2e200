package com.ixretra.kuis.cerdas.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	
	private static final int[] CHOICES = {R.id.choice_bg1, R.id.choice_bg2, R.id.choice_bg3, R.id.choice_bg4};
	private static final int[] CHOICE_TEXTS = {R.id.choce1_tx, R.id.choice2_tx, R.id.choice3_tx, R.id.choice4_tx};
	private static final int[] CHOICE_GROWS = {R.id.choice1_tx_bg, R.id.choice2_tx_bg, R.id.choice3_tx_bg, R.id.choice4_tx_bg};
	
	private ActivityController<GameActivity> controller;
	private GameActivity game;
	
	@Before
	public void setUp() {
		Host.prepareMedia();
		Host.gameData().edit().putString("name", "Budi").putString("volume", "true").commit();
	}
	
	@After
	public void tearDown() {
		// Leaving the screen ends the countdown's timer chain.
		if (!game.isFinishing()) {
			controller.pause().stop();
		}
	}
	
	/** Starts the game as the play button does: openState "false", then its Intent. No coins: a first game. */
	private void open(String _coins) {
		if (!_coins.isEmpty()) {
			Host.gameData().edit().putString("myCoin", _coins).putString("allAnswered", "0").commit();
		}
		Host.gameData().edit().putString("openState", "false").commit();
		Intent fromPlay = new Intent().setClass(RuntimeEnvironment.getApplication(), GameActivity.class);
		controller = Robolectric.buildActivity(GameActivity.class, fromPlay).setup();
		game = controller.get();
	}
	
	private View view(int _id) {
		return game.findViewById(_id);
	}
	
	private String text(int _id) {
		return ((TextView) view(_id)).getText().toString();
	}
	
	private int timer() {
		return Integer.parseInt(text(R.id.timer_tx));
	}
	
	/** The question's choices have grown in and its countdown has begun. */
	private void countdownRuns() {
		Host.waitUntil(() -> timer() == 9, 7000);
	}
	
	/** The choice (1 to 4) that holds the right answer. */
	private int rightChoice() {
		return (int) (double) ReflectionHelpers.<Double>getField(game, "answerKey");
	}
	
	/** An entry of the game's question table: "question" + n, "choice" + c + "-" + n, "answerKey" + n. */
	private Object data(String _key) {
		return ReflectionHelpers.<HashMap<String, Object>>getField(game, "data").get(_key);
	}
	
	private void answer(int _choice, int _popup) {
		view(CHOICES[_choice - 1]).performClick();
		Host.waitUntil(() -> view(_popup).getVisibility() == View.VISIBLE, 2000);
	}
	
	private void answerWrong() {
		answer(rightChoice() % 4 + 1, R.id.wrong_bg);
	}
	
	private void answerRight() {
		answer(rightChoice(), R.id.true_bg);
	}
	
	/** A question not yet asked, its right answer among three distinct wrong ones, then a right answer pays. */
	@Test
	public void questionShowsAndARightAnswerPays() {
		open("");
		countdownRuns();
		assertTrue(view(R.id.adView) instanceof AdView);
		assertEquals("1", text(R.id.question_numb_tx));
		long question = (long) (double) ReflectionHelpers.<Double>getField(game, "questionRandomNumb");
		long key = (long) (double) ReflectionHelpers.<Double>getField(game, "AnswerKeyVariable");
		assertEquals(data("question" + question), text(R.id.question_tx));
		Set<String> shown = new HashSet<>();
		Set<String> offered = new HashSet<>();
		for (int _i = 0; _i < 4; _i++) {
			shown.add(text(CHOICE_TEXTS[_i]));
			offered.add(data("choice" + (_i + 1) + "-" + question).toString());
			assertEquals(1f, view(CHOICE_GROWS[_i]).getScaleX(), 0f);
			assertTrue(view(CHOICES[_i]).isEnabled());
		}
		assertEquals(offered, shown);
		assertEquals(data("choice" + key + "-" + question), text(CHOICE_TEXTS[rightChoice() - 1]));
		
		answerRight();
		assertTrue(Host.playing(R.raw.true_answer));
		int coins = Integer.parseInt(Host.gameData().getString("myCoin", ""));
		assertTrue(String.valueOf(coins), coins >= 1 && coins <= 10);
		assertEquals("+" + coins, text(R.id.extra_coin_tx));
		assertEquals(String.valueOf(coins), text(R.id.coin_tx));
		assertEquals("1", Host.gameData().getString("allAnswered", ""));
		
		String first = text(R.id.question_tx);
		view(R.id.next_btn).performClick();
		assertEquals("2", text(R.id.question_numb_tx));
		assertNotEquals(first, text(R.id.question_tx));
		countdownRuns();
	}
	
	/** A wrong answer shows the wrong popup and pays nothing; Back over it asks and gives it back; its exit leaves. */
	@Test
	public void wrongAnswerPaysNothingAndExitLeaves() {
		open("4");
		countdownRuns();
		answerWrong();
		assertTrue(Host.playing(R.raw.wrong_answer));
		assertEquals("4", Host.gameData().getString("myCoin", ""));
		assertEquals("0", Host.gameData().getString("allAnswered", ""));
		assertEquals("4", text(R.id.total_coin1_tx));
		
		// Back over the result asks to leave; Back again gives the result back, its countdown still.
		String countdown = text(R.id.timer_tx);
		game.onBackPressed();
		assertEquals(View.VISIBLE, view(R.id.close_bg).getVisibility());
		Host.pass(1100);
		game.onBackPressed();
		Host.pass(2500);
		assertEquals(View.VISIBLE, view(R.id.wrong_bg).getVisibility());
		assertEquals(countdown, text(R.id.timer_tx));
		
		view(R.id.exit_bg).performClick();
		assertTrue(game.isFinishing());
	}
	
	/** The countdown turns red below 4 and its end counts as wrong; again restarts the round. */
	@Test
	public void timeOutCountsAsWrongAndAgainRestarts() {
		Host.gameData().edit().putString("volume", "false").commit();
		open("");
		assertFalse(Host.playing(R.raw.bgm));
		countdownRuns();
		assertEquals(0xFFFFFFFF, ((TextView) view(R.id.timer_tx)).getCurrentTextColor());
		Host.waitUntil(() -> timer() == 3, 8000);
		assertEquals(0xFFF44336, ((TextView) view(R.id.timer_tx)).getCurrentTextColor());
		Host.waitUntil(() -> view(R.id.wrong_bg).getVisibility() == View.VISIBLE, 5000);
		assertEquals("0", text(R.id.timer_tx));
		assertTrue(Host.playing(R.raw.wrong_answer));
		
		view(R.id.again_btn).performClick();
		assertEquals("1", text(R.id.question_numb_tx));
		countdownRuns();
		assertEquals(0xFFFFFFFF, ((TextView) view(R.id.timer_tx)).getCurrentTextColor());
	}
	
	/** Help for 10 coins greys out two wrong choices; the countdown waits while it is asked. */
	@Test
	public void helpTakesTenCoinsAndGreysOutTwoWrongChoices() {
		open("23");
		countdownRuns();
		view(R.id.help_ic).performClick();
		assertEquals(View.VISIBLE, view(R.id.help_notif_bg).getVisibility());
		Host.pass(1500);
		assertEquals(9, timer());
		
		view(R.id.yes_btn).performClick();
		assertEquals("13", Host.gameData().getString("myCoin", ""));
		assertEquals("13", text(R.id.coin_tx));
		assertFalse(view(R.id.help_ic).isEnabled());
		assertEquals(0.3f, view(R.id.help_ic).getAlpha(), 0.001f);
		Host.waitUntil(() -> {
			int _greyed = 0;
			for (int _choice : CHOICES) {
				_greyed += view(_choice).getAlpha() == 0.3f ? 1 : 0;
			}
			return _greyed == 2;
		}, 2000);
		assertEquals(1f, view(CHOICES[rightChoice() - 1]).getAlpha(), 0f);
		Host.waitUntil(() -> timer() < 9, 2000);
	}
	
	/** With under 10 coins help is refused; "no" closes it and the countdown goes on. */
	@Test
	public void helpIsRefusedUnderTenCoinsAndNoGoesOn() {
		open("9");
		countdownRuns();
		view(R.id.help_ic).performClick();
		view(R.id.yes_btn).performClick();
		assertEquals("Koinmu tidak cukup!", ShadowToast.getTextOfLatestToast());
		assertEquals("9", Host.gameData().getString("myCoin", ""));
		assertTrue(view(R.id.help_ic).isEnabled());
		
		view(R.id.no_btn).performClick();
		Host.waitUntil(() -> view(R.id.help_notif_bg).getVisibility() == View.GONE, 2000);
		Host.waitUntil(() -> timer() < 9, 3000);
		for (int _choice : CHOICES) {
			assertEquals(1f, view(_choice).getAlpha(), 0f);
		}
	}
	
	/** Once all 30 are answered the congratulation shows; repeat starts again, exit leaves. */
	@Test
	public void allAnsweredShowsCongratulationThenRepeatAndExit() {
		open("");
		countdownRuns();
		// Marks all but one other question as asked, so the round ends after two answers.
		HashMap<String, Object> asked = ReflectionHelpers.getField(game, "answeredQuestionList");
		String last = asked.containsKey("30") ? "29" : "30";
		for (int _question = 1; _question <= 30; _question++) {
			if (!String.valueOf(_question).equals(last)) {
				asked.put(String.valueOf(_question), "true");
			}
		}
		answerRight();
		view(R.id.next_btn).performClick();
		assertEquals(data("question" + last), text(R.id.question_tx));
		countdownRuns();
		answerRight();
		view(R.id.next_btn).performClick();
		Host.waitUntil(() -> view(R.id.congrat_bg).getVisibility() == View.VISIBLE, 2000);
		assertEquals("2", text(R.id.total_answered));
		assertEquals(Host.gameData().getString("myCoin", ""), text(R.id.high_score_tx));
		
		view(R.id.repeat_btn).performClick();
		assertEquals("1", text(R.id.question_numb_tx));
		countdownRuns();
		view(R.id.exit_btn).performClick();
		assertTrue(game.isFinishing());
	}
	
	/** Back asks to leave and Back again goes on; "no" goes on; "yes" leaves for home. */
	@Test
	public void backAsksToLeave() {
		open("");
		countdownRuns();
		game.onBackPressed();
		assertEquals(View.VISIBLE, view(R.id.close_bg).getVisibility());
		int paused = timer();
		Host.pass(1500);
		assertEquals(paused, timer());
		game.onBackPressed();
		Host.waitUntil(() -> view(R.id.close_bg).getVisibility() == View.GONE, 2000);
		Host.waitUntil(() -> timer() < paused, 3000);
		
		Host.pass(1100);
		game.onBackPressed();
		view(R.id.no_exit).performClick();
		Host.waitUntil(() -> view(R.id.close_bg).getVisibility() == View.GONE, 2000);
		int resumed = timer();
		Host.waitUntil(() -> timer() < resumed, 3000);
		assertFalse(game.isFinishing());
		
		Host.pass(1100);
		game.onBackPressed();
		Host.pass(700);
		assertEquals(1f, view(R.id.popup_bg).getScaleX(), 0.01f);
		view(R.id.yes_exit).performClick();
		Host.waitUntil(game::isFinishing, 2000);
		assertEquals("true", Host.gameData().getString("openState", ""));
	}
	
	/** A stopped screen keeps its countdown in lastTimer and goes on from there. */
	@Test
	public void stoppedScreenKeepsItsCountdown() {
		open("");
		countdownRuns();
		Host.waitUntil(() -> timer() == 7, 4000);
		controller.pause().stop();
		String kept = Host.gameData().getString("lastTimer", "");
		assertTrue(kept, Integer.parseInt(kept) <= 7 && Integer.parseInt(kept) >= 6);
		Host.pass(2000);
		
		controller.restart().resume();
		assertEquals("false", Host.gameData().getString("openState", ""));
		assertTrue(Host.playing(R.raw.bgm));
		Host.waitUntil(() -> timer() == Integer.parseInt(kept) - 1, 2000);
	}
	
	/** Sharing a result writes a PNG of the screen and sends it through a chooser; the game comes back. */
	@Test
	public void shareWritesTheScreenAndSendsIt() {
		open("");
		countdownRuns();
		answerWrong();
		view(R.id.share_btn).performClick();
		File picture = new File(game.getExternalCacheDir(), "kuisindonesia.png");
		assertTrue(picture.length() > 0);
		ShadowActivity.IntentForResult chooser = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(GameActivity.CODE_FOR_RESULT, chooser.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
		
		// The chooser covers a first game before any tick has kept its countdown; the game comes back as it was.
		String countdown = text(R.id.timer_tx);
		controller.pause().stop();
		controller.restart().resume();
		Host.pass(1500);
		assertEquals(View.VISIBLE, view(R.id.wrong_bg).getVisibility());
		assertEquals(countdown, text(R.id.timer_tx));
	}
}
