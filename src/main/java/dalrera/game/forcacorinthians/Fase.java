package dalrera.game.forcacorinthians;

import android.graphics.Canvas;

public abstract class Fase extends Sprite {
	private Sprite icone_on;
	private Jogo jogo = null;
	/**
	 * Shared by every Fase: built by the first one, with that game's dimensions, and reused after.
	 */
	private static Forca forca = null;// singleton
	private Painel painel = null;
	private Teclado teclado = null;
	protected BancoDePalavras bpalavras;

	public Fase(Jogo jogo, Sprite icone, String categoria) {
		super(0, 0, 0, jogo.get_Width(), jogo.get_Height(), "black");
		this.jogo = jogo;
		this.icone_on = icone;

		// teclado is still null here, so unlike forca each Fase gets its own Teclado.
		teclado = (teclado == null) ? new Teclado(jogo) : teclado;
		painel = new Painel(jogo, categoria);
		painel.init();
		forca = (forca == null) ? new Forca(jogo) : forca;
		bpalavras = new BancoDePalavras();
	}// Fase

	public Forca getForca() {
		return forca;
	}// getForca

	public Sprite getIcone_on() {
		return icone_on;
	}// getIcone_On

	public Painel getPainel() {
		return painel;
	}// getPainel

	public Teclado getTeclado() {
		return teclado;
	}// getTeclado

	public BancoDePalavras getBancoDePalavras() {
		return bpalavras;
	}// getBancoDePalavras

	// Desenha o icone da fase na coluna c e linha l do menu.
	public void desenharIcone(int c, int l, Canvas g) {

		// Column x = 14.1% of width + c × (icon width + 3.1% of width); width 320, 51-px icon, c =
		// 1: 45 + 51 + 9 = 105.
		int posX, posY;

		if (c == 0) {
			// distancia da margem esquerda da imagem.
			posX = (int) (jogo.get_Width() * 0.141f);
		}// if (c == 0)
		else {
			/* distancia da margem esquerda somada com a largura
			 * dos icones anteriores e com a largura dos espacos
			 * entre eles. */
			posX = (int) (jogo.get_Width() * 0.141f)
					+ ((icone_on.getLargura() * c) + ((int) (jogo
							.get_Width() * 0.031f) * c));
		}// else

		// Row y = 20.8% of height + l × (icon height + 2.1% of height); height 480, 57-px icon, l
		// = 1: 99 + 57 + 10 = 166.
		if (l == 0) {
			// distancia da margem superior da imagem.
			posY = (int) (jogo.get_Height() * 0.208f);
		}// if (l == 0)
		else {
			/* distancia da margem superior somada com a altura
			 * dos icones anteriores e com a altura dos espacos
			 * entre eles. */
			posY = (int) (jogo.get_Height() * 0.208f)
					+ ((icone_on.getAltura() * l) + ((int) (jogo
							.get_Height() * 0.021f) * l));
		}// else
		icone_on.setPosX(posX);
		icone_on.setPosY(posY);
		icone_on.desenhar(g);// desenha e setando todas as coordenadas
	}// desenharIcone

	/**
	 * Draw order sets layering: background, gallows, keyboard, then the panel on top.
	 */
	public void desenhar(Canvas g) {
		super.desenhar(g);
		forca.desenhar(g);
		teclado.desenhar(g);
		painel.desenhar(g);
	}// desenhar
}
