package dalrera.game.forcacorinthians;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher Activity: loads the four sounds that Jogo.processaClique plays and shows the game.
 */
public class ForcaActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SoundManager.initSounds();
		SoundManager.addSound(this, 0, R.raw.sucesso);
		SoundManager.addSound(this, 1, R.raw.erro);
		SoundManager.addSound(this, 2, R.raw.iupi);
		SoundManager.addSound(this, 3, R.raw.grito);
		setContentView(new Jogo(this));
	}
}
