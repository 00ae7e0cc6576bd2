package dalrera.game.forcacorinthians;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public abstract class AbstractJogo extends SurfaceView implements
		SurfaceHolder.Callback {
	protected GameLoop gl;
	/**
	 * Stays 1 until init() raises it to 24; the loop's frame budget is 1000 / fps in whole ms,
	 * e.g. 1000 / 24 = 41.
	 */
	protected int fps = 1;// frames por segundo do game

	public int width, height;// dimensoes do jogo

	private int tempo;

	public AbstractJogo(Context context) {
		super(context);
		getHolder().addCallback(this);

	}

	public boolean onTouchEvent(MotionEvent e) {
		// Only the press reaches processaClique; returning true keeps the view receiving the rest
		// of the gesture.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			processaClique(e.getX(), e.getY());
		}
		return true;
	}

	public void init() {
		fps = 24;
		tempo = 0;
	}

	public void set_Width(int w) {
		width = w;
	}

	public void set_Height(int h) {
		height = h;
	}

	public int get_Width() {
		return width;
	}

	public int get_Height() {
		return height;
	}

	public void pauseGame() {
		gl.paused = true;
	}

	public void restartGame() {
		gl.paused = false;
	}

	public abstract void desenhar(Canvas g);

	public abstract void processaClique(float x, float y);

	public void update() {
		// tempo runs 0..1000 and then wraps back to 0.
		if (tempo < 1000) {
			tempo++;
		} else {
			tempo = 0;
		}
	}

	/**
	 * Result lies in [menor, maior): maior itself is never drawn, e.g. (0, 5) gives 0 to 4.
	 */
	public static int sorteiaInteiro(int menor, int maior) {
		return (int) (Math.random() * (maior - menor)) + menor;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		set_Width(width);
		set_Height(height);
		// Resume only once the real dimensions are stored.
		restartGame();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		init();
		gl = new GameLoop(getHolder());
		// The loop starts paused because width and height are not known until surfaceChanged runs.
		pauseGame();
		gl.start();

	}

	public void surfaceDestroyed(SurfaceHolder holder) {

		boolean retry = true;
		gl.running = false; // define a condicao do metodo run() para false

		// Wait for the loop to finish its current frame and sleep; retry if this thread is
		// interrupted.
		while (retry) {
			try {
				gl.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	} // surfaceDestroyed(SurfaceHolder holder)

	class GameLoop extends Thread {
		public volatile boolean running = true, paused = false;
		private SurfaceHolder sh;
		private long time = 0;

		public GameLoop(SurfaceHolder sh) {
			this.sh = sh;
		}// GameLoop(SurfaceHolder sh)

		public void run() {

			Canvas c = null;

			while (running) {
				time = System.currentTimeMillis();// DEFINE TEMPO INICIAL.

				// While paused nothing is updated or drawn, but the loop still sleeps a full
				// frame.
				if (!paused) {

					try {
						c = null;
						update();// update do jogo.

						c = sh.lockCanvas(null);// bloqueia o canvas (nada pode
												// mudar).

						// Sincroniza o canvas utilizado ao canvas da
						// superficie.
						synchronized (sh) {
							desenhar(c);// desenha imagem do game;
						}// synchronized.

					} catch (Exception e) {
						// A failure in update or drawing is printed and the loop keeps going;
						// finally still posts the canvas.
						e.printStackTrace();
					} finally {
						// Se o canvas esta bloqueado
						if (c != null) {
							// libera o canvas e coloca-o na surfaceHolder.
							sh.unlockCanvasAndPost(c);
						}// if
					}// finally
				}// if (!paused)

				// Time spent this frame; the sleep fills the rest of the budget, or is skipped if
				// over it.
				time = System.currentTimeMillis() - time; // obtem o tempo de
															// processamento

				if (time < 1000 / fps) {
					try {
						Thread.sleep((1000 / fps) - time);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}// catch
				}// if
			}// while(running)
		}// run()
	}// gameLoop
}// AbstractJogo
