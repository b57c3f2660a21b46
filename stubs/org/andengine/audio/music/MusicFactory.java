// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Opens the asset, so a missing file fails with an IOException as on a device. */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath)
			throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
