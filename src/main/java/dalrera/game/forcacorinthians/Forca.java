/*
 * Draws the gallows screen: a full-screen backdrop, a figure that steps through eight images as it
 * is advanced, and a back button, painted in that order so later layers sit on top. matar advances
 * the figure, reviver returns it to the empty image and setaFim jumps straight to the last one.
 */
package dalrera.game.forcacorinthians;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class Forca extends Sprite {
	private Sprite boneco;
	private Sprite voltar;

	public Forca(Jogo jogo) {
		super(0, 0, 0, jogo.get_Width(), jogo.get_Height(),
				BitmapFactory.decodeResource(jogo.getContext().getResources(),
						R.drawable.forca));

		// The figure box is scaled from the screen; on 800x480 it starts at (375, 140) and
		// measures 290 by 121 pixels.
		boneco = new Sprite(0, (int) (jogo.get_Width() * 0.469f),
				(int) (jogo.get_Height() * 0.292f),
				(int) (jogo.get_Width() * 0.363f),
				(int) (jogo.get_Height() * 0.254f), BitmapFactory.decodeResource(
						jogo.getContext().getResources(), R.drawable.vazio));
		// Frames follow the empty starting image in the order the body appears; counted from 0,
		// that runs from 0 for empty to 7 for the last image.
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.cabeca));
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.tronco));
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.braco1));
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.braco2));
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.perna1));
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.perna2));
		boneco.addFrame(BitmapFactory.decodeResource(jogo.getContext()
				.getResources(), R.drawable.morto));

		voltar = new Sprite(0, (int) (jogo.get_Width() * 0.031f),
				(int) (jogo.get_Height() * 0.906f),
				(int) (jogo.get_Width() * 0.109f),
				(int) (jogo.get_Height() * 0.073f), BitmapFactory.decodeResource(
						jogo.getContext().getResources(), R.drawable.voltar));
	}

	public Sprite getVoltar() {
		return voltar;
	}

	public void desenhar(Canvas g) {
		super.desenhar(g);
		boneco.desenhar(g);
		voltar.desenhar(g);
	}// desenhar

	/**
	 * Index 7 is the eighth and last image, the one added last in the constructor.
	 */
	public void setaFim() {
		boneco.setFrame(7);
	}

	// Avanca o boneco para o proximo frame.
	public void matar() {
		boneco.proximoFrame();
	}// matar

	// Volta o boneco ao frame inicial.
	public void reviver() {
		boneco.setFrame(0);
	}// reviver
}
