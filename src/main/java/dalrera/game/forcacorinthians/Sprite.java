package dalrera.game.forcacorinthians;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Vector;

/**
 * A rectangle at posX, posY of size largura by altura. It is drawn either as a filled rectangle in
 * paint p or as one of its bitmap frames, and nothing is drawn while vivo is false.
 */
public class Sprite {

	public int posX, posY, largura, altura;
	public boolean vivo = true;
	public String cor = "blue";
	public Paint p = new Paint();
	public Bitmap imagem = null;
	/**
	 * Frames added through addFrame are scaled to the size given at that moment. frameNum indexes
	 * into this list.
	 */
	private Vector<Bitmap> frames = new Vector<Bitmap>();
	private int frameNum = 0;
	private boolean fadeIn = false;
	private int start=0;
	private int end = 0;
	private boolean fadeOut = false;
	private int inc = 1;
	private int tipo= 0;
	
	/**
	 * Constructor
	 * 
	 * @param posX
	 * @param posY
	 * @param largura
	 * @param altura
	 * @param cor
	 */
	public Sprite(int posX, int posY, float largura, float altura, String cor) {
		this.posX = posX;
		this.posY = posY;
		// The float sizes are truncated toward zero, so 52.8 becomes 52.
		this.largura = (int) largura;
		this.altura = (int) altura;
		this.cor = cor;
		// Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
		// cor must be a known colour name or a #RRGGBB style value.
		p.setColor(Color.parseColor(this.cor));
	}

	public Sprite(int posX, int posY, int largura, int altura) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		cor = "blue";
		p.setColor(Color.parseColor(cor));
	}
	
	public Sprite(int tipo,int posX, int posY, int largura, int altura,
			Bitmap imagem) {
		this.tipo = tipo;
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.imagem = imagem;
		addFrame(this.imagem);
	}
	
	/**
	 * Constructor
	 * 
	 * @param tipo
	 * @param posX
	 * @param posY
	 * @param largura
	 * @param altura
	 * @param cor
	 */
	public Sprite(int tipo,int posX, int posY, int largura, int altura,
			String cor) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.cor = cor;
		this.tipo = tipo;
		p.setColor(Color.parseColor(this.cor));
	}

	/**
	 * Constructor
	 * 
	 * @param posX
	 * @param posY
	 * @param largura
	 * @param altura
	 * @param imagem
	 */
	public Sprite(int posX, int posY, int largura, int altura, Bitmap imagem) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.imagem = imagem;
		addFrame(imagem);
	}

	/**
	 * Constructor
	 * 
	 * @param posX
	 * @param posY
	 * @param largura
	 * @param altura
	 * @param cor
	 */
	public Sprite(int posX, int posY, int largura, int altura, String cor) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.cor = cor;
		p.setColor(Color.parseColor(this.cor));
	}

	/**
	 * Add a frame to animacion, with only an image
	 * 
	 * @param img
	 */
	public void addFrameImage(Bitmap img) {
		// Unlike addFrame, this keeps the bitmap at its own size. Setting imagem also switches
		// desenhar from rectangle to bitmap mode.
		imagem = img;
		frames.addElement(img);	
	}

	public Bitmap getImage(int framenum) {
		return frames.elementAt(framenum);
	}
	
	/**
	 * 
	 * @return tipo
	 */
	public int getTipo(){
		return tipo;
	}
	
	/**
	 * Dummy method
	 */
	public void update() {

	}

	/**
	 * Move sprite horizontal
	 * 
	 * @param inc
	 * @return
	 */
	public int moverX(int inc) {
		posX += inc;
		return posX;
	}

	/**
	 * Move sprite vertical
	 * 
	 * @param inc
	 * @return
	 */
	public int moverY(int inc) {
		posY += inc;
		return posY;
	}

	/**
	 * Add frame to sprite (animations)
	 * 
	 * @param imagem
	 *            the bitmap imagem
	 */
	public void addFrame(Bitmap imagem) {
		frames.addElement(Bitmap.createScaledBitmap(imagem, largura, altura,
				true));
	}

	public void addFrame(Bitmap imagem, int largura, int altura) {
		frames.addElement(Bitmap.createScaledBitmap(imagem, largura, altura,
				true));
	}

	/**
	 * Get numero frame atual
	 * 
	 * @return the frame number
	 */

	public int getFrame() {
		return frameNum;
	}

	/**
	 * Clamps into 0..frames.size()-1 instead of wrapping around.
	 */
	public void setFrame(int frame) {
		if (frame < 0)
			frameNum = 0;
		else if (frame >= frames.size())
			frameNum = frames.size() - 1;
		else
			frameNum = frame;
	}

	/**
	 * Advances cyclically: with three frames the order is 0, 1, 2, 0.
	 */
	public void proximoFrame() {
		frameNum++;
		if (frameNum >= frames.size())
			frameNum = 0;
	}

	/**
	 * Steps back cyclically, from 0 to the last frame.
	 */
	public void anteriorFrame() {
		frameNum--;
		if (frameNum < 0)
			frameNum = frames.size() - 1;
	}

	/**
	 * Testa estado da sprite
	 * 
	 * @return
	 */
	public boolean estaVivo() {
		return vivo;
	}

	/**
	 * Método que mata um a sprite
	 */
	public void matar() {
		vivo = false;
	}

	/**
	 * Ressuscita uma sprite
	 */
	public void reviver() {
		vivo = true;
	}

	/**
	 * Mover a sprite para a esquerda
	 * 
	 * @param n
	 *            the pixels
	 */
	public void moverEsquerda(int n) {
		posX -= n;

	}

	/**
	 * Mover a sprite para a direita
	 * 
	 * @param n
	 *            the pixels
	 */
	public void moverDireita(int n) {
		posX += n;

	}

	/**
	 * Verifica se o ponto (x, y) esta dentro da sprite.
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean detectaColisao(float x, float y) {
		float x1 = posX;
		float x2 = posX + largura;
		float y1 = posY;
		float y2 = posY + altura;
		boolean colidiu = false;
		// The bounds are strict, so a point on the edge misses. With posX 10 and largura 20, only
		// x strictly between 10 and 30 hits.
		if ((x > x1 && x < x2) && (y > y1 && y < y2)) {
			colidiu = true;
		}
		return colidiu;
	}

	/**
	 * Verifica se houve colisao com objeto obj.
	 * 
	 * @param obj
	 * @return
	 */
	public boolean detectaColisao(Sprite obj) {
		int x1 = posX;
		int x2 = posX + largura;
		int y1 = posY;
		int y2 = posY + altura;
		int x1obj = obj.posX;
		int x2obj = obj.posX + obj.largura;
		int y1obj = obj.posY;
		int y2obj = obj.posY + obj.altura;
		boolean colidiu = false;
		// Axis-aligned overlap test. Sprites that only touch do not collide, for example one at x
		// 0 with largura 10 and another at x 10.
		if ((x2 > x1obj && x1 < x2obj) && (y2 > y1obj && y1 < y2obj)) {
			colidiu = true;
		}
		return colidiu;
	}

	/**
	 * Verifica se o ponto (x, y) esta dentro da sprite.
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean detectaColisao(int x, int y) {
		int x1 = posX;
		int x2 = posX + largura;
		int y1 = posY;
		int y2 = posY + altura;
		boolean colidiu = false;
		if ((x > x1 && x < x2) && (y > y1 && y < y2)) {
			colidiu = true;
		}
		return colidiu;
	}

	/**
	 * Move sprite para cima
	 */
	public void moverAcima(int n) {
		posY -= n;

	}

	/**
	 * Move sprite para baixo
	 */
	public void moverAbaixo(int n) {
		posY += n;

	}

	/**
	 * As coordenadas da sprite agora são x e y
	 * 
	 * @param x
	 * @param y
	 */

	public void posicionar(int x, int y) {
		this.posX = x;
		this.posY = y;

	}

	public int getPosX() {
		return this.posX;
	}

	public int getPosY() {
		return this.posY;
	}

	public void setPosX(int x) {
		posX = x;
	}

	public void setPosY(int y) {
		posY = y;
	}

	/**
	 * 
	 * @return largura
	 */
	public int getLargura() {
		return this.largura;
	}

	/**
	 * 
	 * @return altura
	 */
	public int getAltura() {
		return this.altura;
	}

	/**
	 * 
	 * @param larg
	 */
	public void setLargura(int larg) {
		// Existing frames keep their scaled size. The new width only affects collisions, the
		// rectangle and frames added later; setAltura behaves the same way.
		this.largura = larg;
	}

	/**
	 * 
	 * @param alt
	 */
	public void setAltura(int alt) {
		this.altura = alt;
	}

	/**
	 * Altera a trasnparencia da imagem do objeto
	 * @param t transparencia
	 */
	public void setTransparencia(int t) {
		// Paint alpha runs from 0 (invisible) to 255 (opaque) and also applies to bitmaps drawn
		// with p.
		p.setAlpha(t);
	}
	
	/**
	 * Seta animação fadeIn
	 * @param f fade
	 */
	public void setFadeIn(boolean f) {
		fadeIn = f;
	}
	
	/**
	 * Seta animação fadeOut
	 * @param f fade
	 */
	public void setFadeOut(boolean f){
		fadeOut = f;
	}
	
    public void setFadeParams(int start, int end,int inc){
    	this.start = start;
    	this.end = end;
    	this.inc= inc;
    }
    
	public int getFadeStart() {
		return start;
	}

	public int getFadeEnd() {
		return end;
	}
	
	/**
	 * Método para fazer proxima animacao
	 */
	public void animar() {
		proximoFrame();
	}

	/**
	 * Desenha a sprite
	 * @param g
	 */
	public void desenhar(Canvas g) {

		if (vivo) {
			// fadeIn wins over fadeOut when both are set. Each draw sets alpha to start and raises
			// start by inc, capped at 255, until start passes end. With start 0, end 200 and inc
			// 50 the alphas are 0, 50, 100, 150, 200, after which alpha stays at 200. start and
			// end are consumed, so setFadeParams must be called again to repeat the fade.
			if (fadeIn) {
				if (start <= end) {
					setTransparencia(start);
					start = (start+inc<=255)? start+inc: 255;
				}
			} else if ((fadeOut) && (end >= start)){
				// This mirrors the fade-in: alpha goes from end down by inc, floored at 0, until
				// end drops below start.
				setTransparencia(end);
				end = (end-inc>=0)? end-inc: 0;
			}   
		    
			// imagem only selects the drawing mode; the bitmap drawn is the current entry in
			// frames.
			if (imagem == null)
				g.drawRect(posX, posY, posX + largura, posY + altura, p);
			else
				g.drawBitmap(frames.elementAt(frameNum), posX, posY, p);
		}
			
	}
	
	/**
	 * Altera o tipo da sprite
	 * @param tipo
	 */

	public void setTipo(int tipo){
		this.tipo = tipo;
	}
}
