/*
 * Drives the whole game through the launcher Activity under Robolectric, one test per player job:
 * splash then menu, statistics read from and written to dados_forca.txt, starting a round, scoring
 * letters, winning, losing, going back and reopening. Each test starts from abre, which builds the
 * Activity and sizes the Jogo view by hand. quadros then runs one update and one draw per frame,
 * and toca sends a touch that the next frame acts on. Private state is read by reflection through
 * campo, and what a frame drew is read from the shadow of the last canvas.
 */
package dalrera.game.forcacorinthians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each player's job of shared/JOBS.md, through the launcher Activity. The host never calls the
 * SurfaceHolder callbacks here, so the test does what they do (less the thread) and steps the
 * frames as AbstractJogo.GameLoop does.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcaActivityTest {
	// Fase.forca and SoundManager's pool are static: every test uses this one screen size.
	static final int W = 480, H = 800;

	/**
	 * Controller of the Activity under test; estatisticasDuramAoReabrir destroys it and abre
	 * replaces it.
	 */
	ActivityController<ForcaActivity> app;
	Jogo jogo;
	/**
	 * Canvas of the most recent frame only, so visto and textos see just what that frame drew.
	 */
	Canvas tela;

	@Before
	public void abre() {
		// setup() takes the Activity through create, start and resume, so the Jogo set by
		// setContentView exists.
		app = Robolectric.buildActivity(ForcaActivity.class).setup();
		// The Jogo is the single child of the content frame, as ForcaActivity passes it straight
		// to setContentView.
		jogo = (Jogo) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
		jogo.init();
		jogo.set_Width(W);
		jogo.set_Height(H);
	}

	// ---- helpers ----

	static Object campo(Object dono, String nome) {
		// A Class argument reads a static field (get(null)); any other object reads its own
		// instance field.
		try {
			boolean estatico = dono instanceof Class;
			Field f = (estatico ? (Class<?>) dono : dono.getClass()).getDeclaredField(nome);
			f.setAccessible(true);
			return f.get(estatico ? null : dono);
		} catch (Exception e) {
			// Turns reflection failures, such as a renamed field, into a test failure rather than
			// a checked exception.
			throw new AssertionError(e);
		}
	}

	/** update(), then desenhar() on a fresh canvas, kept to read what the frame drew. */
	void quadros(int n) {
		for (int i = 0; i < n; i++) {
			jogo.update();
			// A new bitmap-backed canvas per frame keeps earlier frames' draws out of the
			// description and text history.
			tela = new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
			jogo.desenhar(tela);
		}
	}

	String visto() {
		return shadowOf(tela).getDescription();
	}

	List<String> textos() {
		List<String> t = new ArrayList<String>();
		for (int i = 0; i < shadowOf(tela).getTextHistoryCount(); i++) {
			t.add(shadowOf(tela).getDrawnTextEvent(i).text);
		}
		return t;
	}

	/**
	 * A single ACTION_DOWN with times of zero; the game's response is only seen after the next
	 * quadros.
	 */
	void toca(float x, float y) {
		jogo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/**
	 * Taps the centre of the sprite, for example x = posX + largura / 2.
	 */
	void toca(Sprite s) {
		toca(s.getPosX() + s.getLargura() / 2f, s.getPosY() + s.getAltura() / 2f);
	}

	int estado() {
		return (Integer) campo(jogo, "estado");
	}

	void aoMenu() {
		// The splash stays through 76 frames and the 77th reaches MENU, as
		// inicioMostraSplashEDepoisOMenu checks.
		quadros(77);
		assertEquals(Jogo.MENU, estado());
	}

	Fase fase() {
		return jogo.gfases.getFases().get(0);
	}

	/**
	 * Tapping the first fase's icon from the menu takes one frame to reach AGUARDANDO_LETRA.
	 */
	void iniciaRodada() {
		aoMenu();
		toca(fase().getIcone_on());
		quadros(1);
		assertEquals(Jogo.AGUARDANDO_LETRA, estado());
	}

	String palavra() {
		return (String) campo(fase().getPainel(), "palavra");
	}

	@SuppressWarnings("unchecked")
	List<Sprite> slots() {
		return new ArrayList<Sprite>((List<Sprite>) campo(fase().getPainel(), "letras_palavra"));
	}

	@SuppressWarnings("unchecked")
	Sprite tecla(char letra) {
		// The Painel's alfabeto map gives each letter's index into the Teclado's key array.
		Map<String, Integer> alfabeto = (Map<String, Integer>) campo(fase().getPainel(), "alfabeto");
		return fase().getTeclado().getTeclas()[alfabeto.get(String.valueOf(letra))];
	}

	/** Taps the key of a letter and steps the frame that takes the result. */
	void letra(char letra) {
		toca(tecla(letra));
		quadros(1);
	}

	/**
	 * Letters a to z absent from the current word, in alphabetical order, so each is a sure miss.
	 */
	String faltam() {
		StringBuilder s = new StringBuilder();
		for (char c = 'a'; c <= 'z'; c++) {
			if (palavra().indexOf(c) < 0) s.append(c);
		}
		return s.toString();
	}

	/**
	 * The gallows figure's frame counts the misses: 0 on a new word, 7 once lost.
	 */
	int figura() {
		return ((Sprite) campo(fase().getForca(), "boneco")).getFrame();
	}

	ShadowSoundPool sons() {
		return shadowOf((SoundPool) campo(SoundManager.class, "mSoundPool"));
	}

	static String imagem(Sprite s) {
		return shadowOf(s.imagem).getDescription();
	}

	String arquivo() throws Exception {
		return new BufferedReader(new InputStreamReader(app.get().openFileInput("dados_forca.txt")))
				.readLine();
	}

	void grava(String dados) throws Exception {
		OutputStream out = app.get().openFileOutput("dados_forca.txt", 0);
		out.write(dados.getBytes());
		out.close();
	}

	/**
	 * Spaces are dropped, and a letter whose key already vanished is skipped, because tapping a
	 * dead key does nothing.
	 */
	void ganhaPalavra() {
		String p = palavra().replace(" ", "");
		for (char c : p.toCharArray()) {
			if (tecla(c).estaVivo()) letra(c);
		}
	}

	/**
	 * What a freshly dealt word looks like: no pending result, empty figure, all keys alive, one
	 * blank slot per character and the vazio drawing on screen.
	 */
	void assertNovaPalavra() {
		assertEquals(-1, campo(jogo, "retorno"));
		assertEquals(0, figura());
		for (Sprite t : fase().getTeclado().getTeclas()) assertTrue(t.estaVivo());
		assertEquals(palavra().length(), slots().size());
		for (Sprite s : slots()) assertTrue(imagem(s).contains("drawable/space"));
		assertTrue(visto().contains("drawable/vazio"));
	}

	// ---- one test per job ----

	@Test
	public void inicioMostraSplashEDepoisOMenu() {
		quadros(76);
		assertEquals(Jogo.DALRERA, estado());
		assertTrue(visto().contains("drawable/dalrera scaled to " + W + " x " + H));
		quadros(1);
		assertEquals(Jogo.MENU, estado());
		assertTrue(visto().contains("drawable/menu"));
	}

	@Test
	public void menuMostraEstatisticasDoArquivo() throws Exception {
		// One win in three games is expected to show as 34%, not 33%.
		grava("3:1");
		aoMenu();
		String v = visto();
		assertTrue(v.contains("drawable/menu") && v.contains("drawable/icone_facil")
				&& v.contains("drawable/reiniciar"));
		List<String> t = textos();
		assertEquals("3", t.get(t.indexOf("Jogou: ") + 1));
		assertEquals("1", t.get(t.indexOf("Ganhou: ") + 1));
		assertEquals("34%", t.get(t.indexOf("Sucesso: ") + 1));
	}

	@Test
	public void reiniciarZeraEstatisticas() throws Exception {
		grava("5:1");
		aoMenu();
		toca(jogo.gfases.getReiniciar());
		// The reset is written to the file at once, before any frame runs; the menu text shows it
		// on the next frame.
		assertEquals("0:0", arquivo());
		quadros(1);
		assertTrue(textos().contains("0%"));
		assertEquals(Jogo.MENU, estado());
	}

	@Test
	public void iconeIniciaRodada() {
		iniciaRodada();
		String v = visto();
		for (String d : new String[] {"forca", "vazio", "voltar", "a", "m", "z"}) {
			assertTrue(d, v.contains("drawable/" + d + " "));
		}
		String p = palavra();
		String dica = null;
		// The word bank is keyed by the word as written, so the key is matched to the lower-case
		// palavra to find its hint.
		for (Object k : ((Map<?, ?>) campo(fase().getBancoDePalavras(), "palavras")).keySet()) {
			if (((String) k).toLowerCase().equals(p)) dica = fase().getBancoDePalavras().getDica((String) k);
		}
		List<String> t = textos();
		// A hint's colon-separated parts are each drawn as their own text.
		for (String linha : dica.split(":")) {
			assertTrue(linha, t.contains(linha));
		}
		assertTrue(t.contains("Categoria: Timão"));
		assertTrue(t.contains("Taxa de Sucesso: 0%"));
		assertNovaPalavra();
	}

	@Test
	public void letraCertaMostraSlotsEErradaAvancaFigura() {
		iniciaRodada();
		List<Sprite> antes = slots();
		char c = palavra().charAt(0);
		letra(c);
		// A hit plays sucesso and removes the tapped key.
		assertTrue(sons().wasResourcePlayed(R.raw.sucesso));
		assertFalse(tecla(c).estaVivo());
		for (int i = 0; i < antes.size(); i++) {
			if (palavra().charAt(i) == c) {
				// Each slot holding the letter is replaced by a new sprite of the key's type,
				// while the other slots stay the very same objects.
				assertEquals(tecla(c).getTipo(), slots().get(i).getTipo());
				assertNotSame(antes.get(i), slots().get(i));
			} else {
				assertSame(antes.get(i), slots().get(i));
			}
		}

		char errada = faltam().charAt(0);
		letra(errada);
		assertTrue(sons().wasResourcePlayed(R.raw.erro));
		assertEquals(1, figura());
		// The first miss plays erro and moves the figure to frame 1, drawn as cabeca.
		assertTrue(visto().contains("drawable/cabeca"));

		// A vanished key, the same wrong letter again and a tap beside the keys do nothing.
		List<Sprite> agora = slots();
		// Clears earlier plays so the check below sees only what these three taps cause.
		sons().clearPlayed();
		letra(c);
		letra(errada);
		toca(2, H * 0.7f);
		quadros(1);
		assertFalse(sons().wasResourcePlayed(R.raw.sucesso) || sons().wasResourcePlayed(R.raw.erro));
		assertEquals(1, figura());
		assertEquals(agora, slots());
	}

	@Test
	public void ganharPalavraGravaVitoriaEPausaAntesDaProxima() throws Exception {
		iniciaRodada();
		ganhaPalavra();
		assertTrue(sons().wasResourcePlayed(R.raw.iupi));
		// The win is stored at once as one game and one win.
		assertEquals("1:1", arquivo());

		// One frame of the pause has run; taps are ignored until it ends 59 frames after the win.
		quadros(57);
		Sprite errada = tecla(faltam().charAt(0));
		toca(errada);
		toca(fase().getForca().getVoltar());
		assertTrue(errada.estaVivo());
		assertFalse(sons().wasResourcePlayed(R.raw.erro));
		assertEquals(Jogo.AGUARDANDO_LETRA, estado());
		assertEquals(Painel.VENCEU, campo(jogo, "retorno"));
		// The 59th frame after the win ends the pause and deals a new word.
		quadros(1);
		assertNovaPalavra();
	}

	@Test
	public void perderPalavraMostraMortoEAPalavra() throws Exception {
		iniciaRodada();
		String faltam = faltam();
		// Each of the first six misses advances the figure by exactly one frame.
		for (int i = 0; i < 6; i++) {
			letra(faltam.charAt(i));
			assertEquals(i + 1, figura());
		}
		// The seventh miss loses: grito plays, a game without a win is stored and the figure shows
		// morto.
		letra(faltam.charAt(6));
		assertTrue(sons().wasResourcePlayed(R.raw.grito));
		assertEquals("1:0", arquivo());
		assertEquals(7, figura());
		assertTrue(visto().contains("drawable/morto"));
		String p = palavra();
		// On a loss every non-space slot reveals its letter with the "_" variant of that letter's
		// drawable.
		for (int i = 0; i < p.length(); i++) {
			if (p.charAt(i) == ' ') continue;
			assertEquals(tecla(p.charAt(i)).getTipo(), slots().get(i).getTipo());
			assertTrue(imagem(slots().get(i)).contains("drawable/" + p.charAt(i) + "_ "));
		}
		// The figure stays dead through the pause, and the new word comes on the 59th frame after
		// the loss.
		quadros(57);
		assertEquals(7, figura());
		quadros(1);
		assertNovaPalavra();
	}

	@Test
	public void voltarLevaAoMenuEIconeRecomeca() throws Exception {
		iniciaRodada();
		ganhaPalavra();
		// The win frame plus 58 more ends the pause, so the voltar tap is no longer ignored.
		quadros(58);
		toca(fase().getForca().getVoltar());
		quadros(1);
		assertEquals(Jogo.MENU, estado());
		List<String> t = textos();
		assertEquals("1", t.get(t.indexOf("Jogou: ") + 1));
		assertEquals("100%", t.get(t.indexOf("Sucesso: ") + 1));

		// Tapping the icon again starts a fresh word rather than resuming the won one.
		toca(fase().getIcone_on());
		quadros(1);
		assertEquals(Jogo.AGUARDANDO_LETRA, estado());
		assertNovaPalavra();
	}

	@Test
	public void estatisticasDuramAoReabrir() throws Exception {
		iniciaRodada();
		ganhaPalavra();
		// Tears the Activity down, so the counts in the next Activity can only come from the file.
		app.pause().stop().destroy();

		abre();
		aoMenu();
		List<String> t = textos();
		assertEquals("1", t.get(t.indexOf("Jogou: ") + 1));
		assertEquals("1", t.get(t.indexOf("Ganhou: ") + 1));
		assertEquals("100%", t.get(t.indexOf("Sucesso: ") + 1));
	}
}
