/*
 * Holds one hangman round's word and draws its panel. init builds 27 key sprites and a
 * letter-to-index table. setPalavra lays out one blank slot per character of the word. avaliaLetra
 * swaps matching slots for letter sprites and reports a hit, miss, win or loss, and desenhar
 * paints the hint, category, success rate and slots. The calls need that order: setPalavra locks
 * on the list init creates, and desenhar splits the hint given to setDica. The slot list is the
 * lock shared by every method that replaces slots and by desenhar.
 */
package dalrera.game.forcacorinthians;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class  Painel
{
	private Jogo jogo;
	private String palavra;
	private String dica;
	
	/**
	 * Set from the lowercased word in setPalavra; desenhar draws exactly this many slots.
	 */
	private int tamanhoPalavra;
	
	/**
	 * Counts every matched occurrence, not distinct letters, so guessing 'a' in "casa" adds 2.
	 */
	private int acertos;
	private int erros;
	
	/**
	 * One slot sprite per character of the word, blank until revealed; index i matches
	 * palavra.charAt(i).
	 */
	private List<Sprite> letras_palavra;
	/**
	 * Maps a one-character lowercase string to the same index used as a key in letras and as a
	 * sprite's tipo.
	 */
	private HashMap<String, Integer> alfabeto;
	/**
	 * Full-size key sprites by index, 0 to 26; their bitmaps are reused when a slot is revealed.
	 */
	private HashMap<Integer, Sprite> letras;
	private String categoria;
	
		
	/**
	 * Return codes of avaliaLetra.
	 */
	public static final int ACERTOU = 0;
	public static final int ERROU = 1;
	public static final int VENCEU = 2;
	public static final int PERDEU = 3;
	
	public void init()
	{	
		acertos = 0;
		erros = 0;
		
		letras = new HashMap<Integer, Sprite>();
		
		letras_palavra = new ArrayList<Sprite>();
				
		alfabeto = new HashMap<String, Integer>();
				
		
		// Key sprites are 5% of the screen width and height, larger than the 4.2% word slots.
		letras.put(0,new Sprite(0,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.a_)));
		
		letras.put(1,new Sprite(1,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.b_)));
	
		letras.put(2,new Sprite(2,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.c_)));
	
		letras.put(3,new Sprite(3,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.d_)));
	
		letras.put(4,new Sprite(4,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.e_)));
	
		letras.put(5,new Sprite(5,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.f_)));
	
		letras.put(6,new Sprite(6,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.g_)));
	
		letras.put(7,new Sprite(7,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.h_)));
	
		letras.put(8,new Sprite(8,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.i_)));
	
		letras.put(9,new Sprite(9,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.j_)));
	
		letras.put(10,new Sprite(10,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.k_)));
	
		letras.put(11,new Sprite(11,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.l_)));
	
		letras.put(12,new Sprite(12,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.m_)));
	
		letras.put(13,new Sprite(13,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.n_)));
	
		letras.put(14,new Sprite(14,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.o_)));
	
		letras.put(15,new Sprite(15,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.p_)));
	
		letras.put(16,new Sprite(16,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.q_)));
	
		letras.put(17,new Sprite(17,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.r_)));
	
		letras.put(18,new Sprite(18,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.s_)));
	
		letras.put(19,new Sprite(19,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.t_)));
	
		letras.put(20,new Sprite(20,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.u_)));
	
		letras.put(21,new Sprite(21,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.w_)));
	
		letras.put(22,new Sprite(22,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.v_)));
	
		letras.put(23,new Sprite(23,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.x_)));
	
		letras.put(24,new Sprite(24,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.y_)));
	
		letras.put(25,new Sprite(25,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.z_)));
											
		// Index 26 is the blank image, matched by the space entry in alfabeto.
		letras.put(26,new Sprite(26,0,0,(int)(jogo.get_Width()*0.05f), (int)(jogo.get_Height()*0.05f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.space)));

		
		
		// These indices must stay equal to the letras keys above, since a key's tipo is looked up
		// in both maps.
		alfabeto.put("a",0);
		alfabeto.put("b",1);
		alfabeto.put("c",2);
		alfabeto.put("d",3);
		alfabeto.put("e",4);
		alfabeto.put("f",5);
		alfabeto.put("g",6);
		alfabeto.put("h",7);
		alfabeto.put("i",8);
		alfabeto.put("j",9);
		alfabeto.put("k",10);
		alfabeto.put("l",11);
		alfabeto.put("m",12);
		alfabeto.put("n",13);
		alfabeto.put("o",14);
		alfabeto.put("p",15);
		alfabeto.put("q",16);
		alfabeto.put("r",17);
		alfabeto.put("s",18);
		alfabeto.put("t",19);
		alfabeto.put("u",20);
		alfabeto.put("w",21);
		alfabeto.put("v",22);
		alfabeto.put("x",23);
		alfabeto.put("y",24);
		alfabeto.put("z",25);
		alfabeto.put(" ",26);
	}

	
	public Painel(Jogo jogo, String categoria)
	{		
		this.jogo = jogo;
		this.categoria = categoria;
		
	}
	
	/**
	 * Compares the key's tipo with every character of the word. On each match it replaces that
	 * slot with a letter sprite of the slot's size and position. Returns VENCEU once all non-space
	 * characters are revealed, ACERTOU for another hit, ERROU for a miss, and PERDEU only on a
	 * miss arriving when six misses are already counted. Both counters reset on a win or a loss.
	 */
	public int avaliaLetra(Sprite tecla)
	{
		char[] letras = palavra.toCharArray();
		Sprite sub_letra;
		boolean acertou = false;
		for(int i = 0; i<letras.length ; i++)
		{
			// The get result is unboxed for ==, so a word character missing from alfabeto throws
			// NullPointerException here.
			if(tecla.getTipo() == alfabeto.get(String.valueOf(letras[i])) )
			{
				acertou = true;
				acertos++;
				
				// The slot is replaced under the lock desenhar holds while iterating.
				synchronized (letras_palavra)
				{
					// Reuses the decoded key bitmap instead of decoding the resource again for
					// every hit.
					sub_letra = new Sprite(tecla.getTipo(),0,0,(int)(jogo.get_Width()*0.042f), (int)(jogo.get_Height()*0.042f),this.letras.get(tecla.getTipo()).getImage(0));
					sub_letra.setPosX(letras_palavra.get(i).getPosX());
					sub_letra.setPosY(letras_palavra.get(i).getPosY());
					sub_letra.setLargura(letras_palavra.get(i).getLargura());
					sub_letra.setAltura(letras_palavra.get(i).getAltura());
				
				
					letras_palavra.set(i,sub_letra);
					// Runs once per matched occurrence, on the same key sprite.
					tecla.matar();
				}
			}
		}
		// Spaces are never guessed, so they are dropped from the target. For "sao paulo" the round
		// is won at 8 hits.
		if(acertos == palavra.replace(" ","").length())
		{
			acertos = 0;
			erros  = 0;
			return VENCEU;
		}
		
		if(acertou)
			return ACERTOU;
		
		
		
		// Checked before the increment below. Misses one to six return ERROU and leave erros at 6,
		// so the seventh miss returns PERDEU.
		if(erros >= 6)
		{
			acertos = 0;
			erros  = 0;
			return PERDEU;
		}
		
		if(acertou)
			return ACERTOU;
		
		if(!acertou)
		{
			erros++;
			return ERROU;
		}

		return -1;
		
	}	

	/**
	 * Reveals the whole word by replacing every slot with its letter sprite, keeping each slot's
	 * position and size. Every character must be a key in alfabeto.
	 */
	public void mostraPalavra()
	{
		Sprite sub_letra;
		char[] letras = palavra.toCharArray();
		int numLetra;
		for(int i = 0; i<letras.length ; i++)
		{
			synchronized (letras_palavra)
			{
				numLetra = alfabeto.get(String.valueOf(letras[i]));
				sub_letra = new Sprite(numLetra,0,0,(int)(jogo.get_Width()*0.042f), (int)(jogo.get_Height()*0.042f),this.letras.get(numLetra).getImage(0));
				sub_letra.setPosX(letras_palavra.get(i).getPosX());
				sub_letra.setPosY(letras_palavra.get(i).getPosY());
				sub_letra.setLargura(letras_palavra.get(i).getLargura());
				sub_letra.setAltura(letras_palavra.get(i).getAltura());
				letras_palavra.set(i,sub_letra);
			}
		}
	}
	
	
	/**
	 * Requires init first, since the lock object is created there.
	 */
	public void setPalavra(String palavra)
	{		
		// Same lock as desenhar, so a frame never draws while the slots are replaced.
		synchronized (letras_palavra)
		{
			letras_palavra.clear();
			this.palavra = palavra.toLowerCase();
		
			tamanhoPalavra = this.palavra.length();
		
			// Slots start at 4% of the width and 16.7% of the height, all on one row.
			int x = (int)(jogo.get_Width()*0.04f), y= (int)(jogo.get_Height()*0.167f);
		
			for(int i = 0; i<tamanhoPalavra; i++)
			{
				Sprite space = new Sprite(0,x,y,(int)(jogo.get_Width()*0.042f), (int)(jogo.get_Height()*0.042f),BitmapFactory.decodeResource(jogo.getContext().getResources(),R.drawable.space));
				letras_palavra.add(space);
			
				// The next slot starts after this one's width plus a gap of 0.6% of the screen
				// width. On a 1000-pixel-wide screen, if getLargura reports the 42 passed in, the
				// second slot starts at 40 + 42 + 6 = 88.
				x = space.getPosX() + space.getLargura() + (int)(jogo.get_Width()*0.006f);
			}
		}
	}
	
	public void setDica(String dica)
	{
		this.dica = dica;
	}
	
	/**
	 * Hint lines, category and success rate are drawn first, then the slots on top under the
	 * shared lock. The hint must be set before the first frame, because it is split here.
	 */
	public void desenhar(Canvas canvas)
	{		
		final int ESPACO_LINHA_DICA = (int)(jogo.get_Height()*0.031f);
		
		int x = (int)(jogo.get_Width()*0.057f), y;
		
				
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("black"));
		paint.setTextSize((int)(jogo.get_Width()*0.038f));
		
		// Each ':' starts a new hint line. Lines sit 3.1% of the height apart below a baseline at
		// 11%.
		String sdica[] = dica.split(":"); 
		
		for(int i = 0; i<sdica.length; i++)
		{	
			y = i*(ESPACO_LINHA_DICA);
			canvas.drawText(sdica[i], x, (int)(jogo.get_Height()*0.11f + y), paint );
		}
		
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setTextSize((int)(jogo.get_Width()*0.044f));
		Typeface tf= Typeface.create("Arial",  Typeface.BOLD_ITALIC);
		paint.setTypeface(tf);
		
		canvas.drawText("Categoria: "+ categoria, (int)(jogo.get_Width()*0.038f), (int)(jogo.get_Height()*0.045f), paint );
		
		
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setTextSize((int)(jogo.get_Width()*0.034f));
		Typeface tf2= Typeface.create("Arial",  Typeface.ITALIC);
		paint.setTypeface(tf2);
		canvas.drawText("Taxa de Sucesso: "+jogo.gfases.getTaxaDeSucesso() + "%", jogo.get_Width()*0.62f, (int)(jogo.get_Height()*0.042f), paint );
		
		synchronized (letras_palavra)
		{
			for(int i = 0; i<tamanhoPalavra; i++)		
				letras_palavra.get(i).desenhar(canvas);
		}
	}
}
