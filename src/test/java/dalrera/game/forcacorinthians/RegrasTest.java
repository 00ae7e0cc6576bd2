/*
 * Checks the scoring of single letters by Painel and the statistics kept by GerenciadorDeArquivo,
 * without an Activity. avaliaLetra is fed keys from a Teclado indexed by letter, and the
 * statistics are read back through both the file manager and GerenciadorDeFases' success rate.
 */
package dalrera.game.forcacorinthians;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the jobs rest on: scoring a letter and the statistics file. */
@RunWith(RobolectricTestRunner.class)
public class RegrasTest {
	Jogo jogo;

	/**
	 * Jogo is built on the application context and only sized, which is all Painel, Teclado and
	 * the file classes need here.
	 */
	@Before
	public void jogo() {
		jogo = new Jogo(RuntimeEnvironment.getApplication());
		jogo.set_Width(ForcaActivityTest.W);
		jogo.set_Height(ForcaActivityTest.H);
	}

	@Test
	public void avaliaLetraContaCadaOcorrenciaSemEspacosEPerdeNoSetimoErro() {
		// Keys are in alphabetical order, so teclas[c - 'a'] is the key for letter c.
		Sprite[] teclas = new Teclado(jogo).getTeclas();
		Painel painel = new Painel(jogo, "Timão");
		painel.init();
		painel.setPalavra("Sao Paulo");
		// a and o stand twice: six letters make the eight hits, and the space is not one.
		for (char c : "aospu".toCharArray()) {
			assertEquals(Painel.ACERTOU, painel.avaliaLetra(teclas[c - 'a']));
		}
		// l is the sixth distinct letter and covers the last hidden character, so it returns
		// VENCEU instead of ACERTOU.
		assertEquals(Painel.VENCEU, painel.avaliaLetra(teclas['l' - 'a']));

		// init() clears the previous word's progress before the same word is set again.
		painel.init();
		painel.setPalavra("Sao Paulo");
		for (char c : "bcdefg".toCharArray()) {
			assertEquals(Painel.ERROU, painel.avaliaLetra(teclas[c - 'a']));
		}
		// Six misses return ERROU and the seventh returns PERDEU.
		assertEquals(Painel.PERDEU, painel.avaliaLetra(teclas['h' - 'a']));
	}

	@Test
	public void arquivoSemDadosValeZeroEGravaJogadasEVitorias() throws Exception {
		GerenciadorDeArquivo arquivo = new GerenciadorDeArquivo(jogo);
		// With no games recorded both counts read as 0, and the success rate is 0 rather than a
		// division by zero.
		assertEquals(0, arquivo.getJogadas());
		assertEquals(0, arquivo.getVitorias());
		assertEquals(0, new GerenciadorDeFases(jogo).getTaxaDeSucesso());

		arquivo.gravarJogada();
		arquivo.gravarVitoria();
		arquivo.gravarJogada();
		assertEquals(2, arquivo.getJogadas());
		assertEquals(1, arquivo.getVitorias());
		// One win in two games gives 1 * 100 / 2 = 50.
		assertEquals(50, new GerenciadorDeFases(jogo).getTaxaDeSucesso());
	}
}
