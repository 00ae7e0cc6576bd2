/*
 * Wraps one static SoundPool that plays a single stream on the music channel. Caller-chosen
 * indices map to the IDs that SoundPool.load returns. initSounds must run before addSound or
 * playSound, because both dereference the static fields it creates.
 */
package dalrera.game.forcacorinthians;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager
{
	@SuppressLint("UseSparseArrays")
	private static  HashMap<Integer,Integer> mSoundPoolMap;  
	  
	@SuppressWarnings("deprecation")
	private static SoundPool mSoundPool;  
		  
	// Initialize sounds class  
	@SuppressWarnings("deprecation")
	public static void initSounds() {  
		mSoundPool= new SoundPool(1, AudioManager.STREAM_MUSIC, 0);  
		mSoundPoolMap = new HashMap<Integer,Integer>();  
	}  
	  
	public static void addSound(Context mContext, int index, int SoundID) {  
		mSoundPoolMap.put(index, mSoundPool.load(mContext, SoundID,1));   
	}  
	  
	public static void playSound(int index, float volume) {

		// Equal left and right volume, no loop, normal rate. An index never added makes the
		// unboxing throw NullPointerException.
		mSoundPool.play((mSoundPoolMap.get(index)), volume, volume, 1, 0, 1f);
	}
}
