package com.ixretra.kuis.cerdas.indonesia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests need of the host: playable media, the players made, and time for the screens' timers. */
final class Host {
	
	/** Every player the app has made since {@link #prepareMedia()}, in order. */
	static final List<MediaPlayer> players = new ArrayList<>();
	
	static void prepareMedia() {
		players.clear();
		// A minute long, so no sound ends within a test: the host's looping of a sound that has
		// ended beside a finished one slows its looper more with every loop.
		ShadowMediaPlayer.setMediaInfoProvider(_source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((_player, _shadow) -> players.add(_player));
	}
	
	static SharedPreferences gameData() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GameData", Context.MODE_PRIVATE);
	}
	
	static boolean playing(int _rawId) {
		return shadowOf(lastPlayer(_rawId)).isReallyPlaying();
	}
	
	static boolean released(MediaPlayer _player) {
		return shadowOf(_player).getState() == ShadowMediaPlayer.State.END;
	}
	
	/** The last player made for a raw resource, or null. */
	static MediaPlayer lastPlayer(int _rawId) {
		for (int _i = players.size() - 1; _i >= 0; _i--) {
			if (shadowOf(players.get(_i)).getSourceResId() == _rawId) {
				return players.get(_i);
			}
		}
		return null;
	}
	
	/**
	 * The activities' timers run in real time and post back to the main looper: lets real time
	 * pass, with the looper's clock kept alongside for the animations, until the state shows.
	 */
	static void waitUntil(BooleanSupplier _done, long _maxMillis) {
		long _end = System.currentTimeMillis() + _maxMillis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (_done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > _end) {
				fail("not reached in " + _maxMillis + " ms");
			}
			try {
				Thread.sleep(20);
			}
			catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
	
	/** Lets the given real time pass while the main looper runs. */
	static void pass(long _millis) {
		long _end = System.currentTimeMillis() + _millis;
		waitUntil(() -> System.currentTimeMillis() >= _end, _millis + 1000);
	}
}
