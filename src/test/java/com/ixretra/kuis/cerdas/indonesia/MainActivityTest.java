package com.ixretra.kuis.cerdas.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Before
	public void setUp() {
		Host.prepareMedia();
	}
	
	/** The logo shows, and after about 3.7 s home opens with openState "false". */
	@Test
	public void splashShowsTheLogoThenOpensHome() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		View logo = splash.findViewById(R.id.splash_img);
		Host.pass(1000);
		assertEquals(1f, logo.getAlpha(), 0.01f);
		assertEquals(0.9f, logo.getScaleX(), 0.01f);
		assertFalse(splash.isFinishing());
		
		Host.waitUntil(splash::isFinishing, 5000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("false", Host.gameData().getString("openState", ""));
		
		// The app carries on to the screen that the splash opens.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		assertTrue(Host.playing(R.raw.bgm));
		assertFalse(home.isFinishing());
	}
	
	/** A splash left before its time opens no home behind the user. */
	@Test
	public void leftSplashOpensNothing() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.pause().stop();
		Host.pass(4500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
