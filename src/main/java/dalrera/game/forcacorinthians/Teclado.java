/*
 * Builds and draws an on-screen keyboard of 26 bitmap keys whose positions and sizes are fractions
 * of the screen size reported by the Jogo object. The keys are created only in the constructor,
 * and each gets its array index as its tipo. A caller that finds a touched key through getTeclas
 * can therefore tell which key it is from getTipo. desenhar then passes every key to
 * Sprite.desenhar in array order, and that method skips keys whose vivo flag is false.
 */
package dalrera.game.forcacorinthians;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class Teclado {

	/**
	 * Fixed at 26 slots, all filled by the constructor; desenhar dereferences each slot, so an
	 * entry left null would throw NullPointerException while drawing.
	 */
	private Sprite[] teclas = new Sprite[26];
	
	/**
	 * The Jogo object must already report its final width and height here, because the key
	 * positions are computed once and never recalculated.
	 */
	public Teclado(Jogo j){
		
		// Each key is 0.11 of the screen width by 0.0745 of its height, and columns start at 0.073
		// and then about every 0.125 of the width. On a 1080x1920 screen the int casts put key 0
		// at (78, 1200) with size 118x143, and key 1 at x 212, leaving a 16 px gap. The Sprite
		// constructor scales the decoded bitmap to that size and stores it as the key's single
		// frame.
		teclas[0] = new Sprite(0,(int) (0.073f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.a));
		teclas[1] = new Sprite(1,(int) (0.197f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.b));
		teclas[2] = new Sprite(2,(int) (0.322f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.c));
		teclas[3] = new Sprite(3,(int) (0.447f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.d));
		teclas[4] = new Sprite(4,(int) (0.572f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.e));
		teclas[5] = new Sprite(5,(int) (0.697f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.f));
		teclas[6] = new Sprite(6,(int) (0.822f * j.get_Width()),(int) (0.625f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.g));
		
		// Second row of seven keys, 0.083 of the height below the first; at 1920 px high it starts
		// at y 1359, which is 16 px below the 143 px tall keys above.
		teclas[7] = new Sprite(7,(int) (0.073f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.h));
		teclas[8] = new Sprite(8,(int) (0.197f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.i));
		teclas[9] = new Sprite(9,(int) (0.322f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.j));
		teclas[10] = new Sprite(10,(int) (0.447f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.k));
		teclas[11] = new Sprite(11,(int) (0.572f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.l));
		teclas[12] = new Sprite(12,(int) (0.697f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.m));
		teclas[13] = new Sprite(13,(int) (0.822f * j.get_Width()),(int) (0.708f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.n));
		
		// Third row of seven keys at 0.792 of the height, reusing the same column positions as the
		// rows above.
		teclas[14] = new Sprite(14,(int) (0.073f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.o));
		teclas[15] = new Sprite(15,(int) (0.197f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.p));
		teclas[16] = new Sprite(16,(int) (0.322f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.q));
		teclas[17] = new Sprite(17,(int) (0.447f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.r));
		teclas[18] = new Sprite(18,(int) (0.572f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.s));
		teclas[19] = new Sprite(19,(int) (0.697f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.t));
		teclas[20] = new Sprite(20,(int) (0.822f * j.get_Width()),(int) (0.792f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.u));
		
		// The last row holds only five keys and starts at the second column position, 0.197, so it
		// is indented one column from the rows above; its tipo values continue from 21 to 25 in
		// array order.
		teclas[21] = new Sprite(21,(int) (0.197f * j.get_Width()),(int) (0.875f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.w));
		teclas[22] = new Sprite(22,(int) (0.322f * j.get_Width()),(int) (0.875f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.v));
		teclas[23] = new Sprite(23,(int) (0.447f * j.get_Width()),(int) (0.875f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.x));
		teclas[24] = new Sprite(24,(int) (0.572f * j.get_Width()),(int) (0.875f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.y));
		teclas[25] = new Sprite(25,(int) (0.697f * j.get_Width()),(int) (0.875f * j.get_Height()),(int) (0.11f * j.get_Width()),(int) (0.0745f * j.get_Height()),BitmapFactory.decodeResource(j.getContext().getResources(), R.drawable.z));
	}
	
	/**
	 * Returns the internal array itself rather than a copy, so changes a caller makes to a key,
	 * such as matar or posicionar, also change what desenhar draws.
	 */
	public Sprite[] getTeclas(){
		return teclas;
	}
	
	/**
	 * Each key draws with its own Paint, so a fade or transparency set on one key through
	 * getTeclas affects only that key.
	 */
	public void desenhar(Canvas g){
		for(Sprite t: teclas){
			t.desenhar(g);
		}
	}
}
