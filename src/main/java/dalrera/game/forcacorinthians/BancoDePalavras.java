/*
 * Holds a map from answer words to hints and picks a random word from its keys; both lookups
 * return null until setPalavras has supplied a map.
 */
package dalrera.game.forcacorinthians;

import java.util.HashMap;

public class BancoDePalavras {
	private HashMap<String, String> palavras = null;

	public void setPalavras(HashMap<String, String> palavras) {
		this.palavras = palavras;
	}// setPalavras

	public String getRandomPalavra() {
		String s = null;

		if (palavras != null) {
			Object[] p = palavras.keySet().toArray();
			// sorteiaInteiro(0, n) yields 0 to n-1 because Math.random stays below 1; with 3 keys,
			// 0.99 gives index 2.
			int index = AbstractJogo.sorteiaInteiro(0, p.length);// sortear uma
																	// palavra
																	// aleatoria
			s = (String) p[index];
		}// if
		return s;
	}// getRandomPalavra

	public String getDica(String s) {
		return (palavras != null) ? palavras.get(s) : null;
	}// getDica
}
