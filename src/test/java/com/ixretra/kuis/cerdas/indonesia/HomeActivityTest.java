package com.ixretra.kuis.cerdas.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	
	private ActivityController<HomeActivity> controller;
	private HomeActivity home;
	
	@Before
	public void setUp() {
		Host.prepareMedia();
	}
	
	/** Starts home with the Intent that the splash sends: "false" is the splash's write, "true" a return. */
	private void open(String _openState) {
		Host.gameData().edit().putString("openState", _openState).commit();
		Intent fromSplash = new Intent().setClass(RuntimeEnvironment.getApplication(), HomeActivity.class);
		controller = Robolectric.buildActivity(HomeActivity.class, fromSplash).setup();
		home = controller.get();
	}
	
	private void openNamed() {
		Host.gameData().edit().putString("name", "Budi").commit();
		open("false");
	}
	
	private View view(int _id) {
		return home.findViewById(_id);
	}
	
	private String text(int _id) {
		return ((TextView) view(_id)).getText().toString();
	}
	
	/** Waits for the popup's grow or shrink to end. */
	private void popupSettles(float _scale) {
		Host.waitUntil(() -> view(R.id.popup_bg).getScaleX() == _scale, 2000);
	}
	
	/** Waits for the settings panel to have grown in. */
	private void settingsShown() {
		Host.waitUntil(() -> view(R.id.setting_bg).getScaleX() == 1f, 2000);
	}
	
	/** A fresh open plays the looping music, turns the volume on, pulses play and shows zeros; the pulse ends with the screen. */
	@Test
	public void freshOpenPlaysMusicPulsesPlayAndShowsZeros() {
		openNamed();
		assertTrue(Host.playing(R.raw.bgm));
		assertTrue(Host.lastPlayer(R.raw.bgm).isLooping());
		assertEquals("true", Host.gameData().getString("volume", ""));
		assertEquals("0", text(R.id.high_score));
		assertEquals("0", text(R.id.total_answer_tx));
		Host.waitUntil(() -> view(R.id.play_btn).getScaleX() < 0.95f, 1000);
		
		controller.pause().stop().destroy();
		Host.pass(1500);
		Object pulse = ReflectionHelpers.getField(home, "startAnimationBreak");
		Host.pass(1500);
		assertSame(pulse, ReflectionHelpers.getField(home, "startAnimationBreak"));
	}
	
	/** A return keeps the saved volume choice, and saved coins and answers show. */
	@Test
	public void returnKeepsMusicOffAndShowsSavedScores() {
		Host.gameData().edit().putString("name", "Budi").putString("volume", "false")
				.putString("myCoin", "25").putString("allAnswered", "7").commit();
		open("true");
		assertFalse(Host.playing(R.raw.bgm));
		assertEquals("false", Host.gameData().getString("volume", ""));
		assertEquals("false", Host.gameData().getString("openState", ""));
		assertEquals("25", text(R.id.high_score));
		assertEquals("7", text(R.id.total_answer_tx));
	}
	
	/** With no name the profile popup opens and blocks the menu; a short name is refused. */
	@Test
	public void playerNameIsAskedCheckedAndSaved() {
		open("false");
		popupSettles(1f);
		assertEquals(View.VISIBLE, view(R.id.profile_bg).getVisibility());
		assertFalse(view(R.id.play_btn).isEnabled());
		assertFalse(view(R.id.setting_img).isEnabled());
		
		((EditText) view(R.id.name_form)).setText("Bu");
		view(R.id.save_btn).performClick();
		assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());
		assertEquals("", Host.gameData().getString("name", ""));
		assertEquals(1f, view(R.id.popup_bg).getScaleX(), 0f);
		
		((EditText) view(R.id.name_form)).setText("Budi");
		view(R.id.save_btn).performClick();
		assertEquals("Budi", Host.gameData().getString("name", ""));
		assertEquals("Budi", text(R.id.bio_ix));
		popupSettles(0f);
		assertTrue(view(R.id.play_btn).isEnabled());
		
		view(R.id.bio_ic).performClick();
		popupSettles(1f);
		assertEquals(View.VISIBLE, view(R.id.profile_bg).getVisibility());
	}
	
	/** A saved name is shown and no popup opens. */
	@Test
	public void savedNameShowsWithoutPopup() {
		openNamed();
		assertEquals("Budi", text(R.id.bio_ix));
		assertEquals("Budi", text(R.id.name_form));
		assertEquals(0f, view(R.id.popup_bg).getScaleX(), 0f);
		assertTrue(view(R.id.play_btn).isEnabled());
	}
	
	/** The high score popup shows coins and answers, and Back closes it. */
	@Test
	public void highScorePopupOpensAndBackClosesIt() {
		Host.gameData().edit().putString("myCoin", "12").putString("allAnswered", "3").commit();
		openNamed();
		view(R.id.hight_score_btn).performClick();
		popupSettles(1f);
		assertEquals(View.VISIBLE, view(R.id.high_score_bg).getVisibility());
		assertEquals("12", text(R.id.high_score));
		assertEquals("3", text(R.id.total_answer_tx));
		
		home.onBackPressed();
		popupSettles(0f);
		assertTrue(view(R.id.hight_score_btn).isEnabled());
		assertFalse(home.isFinishing());
	}
	
	/** The settings icon flips the main menu to the settings panel and back; Back closes it. */
	@Test
	public void settingsFlipWithTheMainMenu() {
		openNamed();
		view(R.id.setting_img).performClick();
		settingsShown();
		assertEquals(View.GONE, view(R.id.main_menu_bg).getVisibility());
		
		view(R.id.setting_img).performClick();
		Host.waitUntil(() -> view(R.id.main_menu_bg).getVisibility() == View.VISIBLE, 2000);
		Host.waitUntil(() -> view(R.id.main_menu_bg).getScaleX() == 0.9f, 2000);
		assertEquals(0f, view(R.id.setting_bg).getScaleX(), 0f);
		
		view(R.id.setting_img).performClick();
		settingsShown();
		home.onBackPressed();
		Host.waitUntil(() -> view(R.id.main_menu_bg).getVisibility() == View.VISIBLE, 2000);
		assertEquals(0f, view(R.id.popup_bg).getScaleX(), 0f);
	}
	
	/** The music icon turns the music off and on; the click sounds only while it is on. */
	@Test
	public void musicTurnsOffAndOn() {
		openNamed();
		MediaPlayer first = Host.lastPlayer(R.raw.bgm);
		view(R.id.music_ic).performClick();
		assertEquals(0.5f, view(R.id.music_ic).getAlpha(), 0f);
		assertEquals("false", Host.gameData().getString("volume", ""));
		assertFalse(Host.playing(R.raw.bgm));
		assertNull(Host.lastPlayer(R.raw.click_effect));
		
		view(R.id.music_ic).performClick();
		assertEquals(1f, view(R.id.music_ic).getAlpha(), 0f);
		assertEquals("true", Host.gameData().getString("volume", ""));
		assertTrue(Host.playing(R.raw.bgm));
		assertTrue(Host.lastPlayer(R.raw.bgm).isLooping());
		assertTrue(Host.released(first));
		assertTrue(Host.playing(R.raw.click_effect));
	}
	
	/** Sharing sends the app's name and its store link as plain text. */
	@Test
	public void shareSendsTheStoreLink() {
		openNamed();
		view(R.id.imageview7).performClick();
		Intent sent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		String message = sent.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(message, message.contains("Kuis Cerdas Indonesia"));
		assertTrue(message, message.endsWith("https://play.google.com/store/apps/details?id=com.ixretra.kuis.cerdas.indonesia"));
	}
	
	/** The about button opens the about screen, and its back control returns. */
	@Test
	public void aboutOpensAndItsBackControlReturns() {
		openNamed();
		view(R.id.about_btn).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(Host.playing(R.raw.click_effect));
		MediaPlayer click = Host.lastPlayer(R.raw.click_effect);
		view(R.id.about_btn).performClick();
		assertTrue(Host.released(click));
		
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
		about.findViewById(R.id.back_ic).performClick();
		assertTrue(about.isFinishing());
	}
	
	/** The exit popup opens from its button; "no" closes it, "yes" closes it and finishes. */
	@Test
	public void exitAsksThenFinishes() {
		openNamed();
		view(R.id.exir_btn).performClick();
		popupSettles(1f);
		assertEquals(View.VISIBLE, view(R.id.close_bg).getVisibility());
		view(R.id.no_exit).performClick();
		popupSettles(0f);
		assertFalse(home.isFinishing());
		
		view(R.id.exir_btn).performClick();
		popupSettles(1f);
		view(R.id.yes_exit).performClick();
		Host.waitUntil(home::isFinishing, 2000);
	}
	
	/** Back closes an open popup, then the settings, and only then asks; a second Back closes the question. */
	@Test
	public void backClosesPopupThenSettingsThenAsks() {
		openNamed();
		view(R.id.setting_img).performClick();
		settingsShown();
		view(R.id.exir_btn).performClick();
		popupSettles(1f);
		
		home.onBackPressed();
		popupSettles(0f);
		assertEquals(1f, view(R.id.setting_bg).getScaleX(), 0f);
		home.onBackPressed();
		Host.waitUntil(() -> view(R.id.main_menu_bg).getVisibility() == View.VISIBLE, 2000);
		assertEquals(0f, view(R.id.popup_bg).getScaleX(), 0f);
		
		home.onBackPressed();
		popupSettles(1f);
		assertEquals(View.VISIBLE, view(R.id.close_bg).getVisibility());
		home.onBackPressed();
		popupSettles(0f);
		assertFalse(home.isFinishing());
	}
	
	/** Play opens the game and marks it as a new start. */
	@Test
	public void playOpensTheGame() {
		openNamed();
		view(R.id.play_btn).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("false", Host.gameData().getString("openState", ""));
	}
}
