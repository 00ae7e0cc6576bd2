/*
 * Keeps the counts of games played and games won in an app-private file holding one line such as
 * "5:2". Each getter reopens and rereads the file, and each write first reads both counts through
 * the getters, changes one, then overwrites the whole file, so the counts persist across runs.
 */
package dalrera.game.forcacorinthians;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/*
 * Grava no aparelho o numero de jogadas e de vitorias
 * no formato "jogadas:vitorias".
 */

public class GerenciadorDeArquivo {
	private Jogo jogo;

	private FileInputStream input = null;
	private FileOutputStream output = null;

	public GerenciadorDeArquivo(Jogo jogo) {
		this.jogo = jogo;
	}// GerenciadorDeArquivo

	/**
	 * A missing file raises an IOException and an empty file gives a null line; both cases yield
	 * 0.
	 */
	public int getJogadas() {
		int jogadas = 0;
		try {
			input = jogo.getContext().openFileInput("dados_forca.txt");
			BufferedReader breader = new BufferedReader(
					new InputStreamReader(input));

			String linha = breader.readLine();

			if (linha != null) {
				jogadas = Integer.parseInt(linha.split(":")[0]);
			}// if

			input.close();

		}// try
		catch (IOException e) {
			jogadas = 0;
		}// catch
		return jogadas;
	}// getJogadas

	public int getVitorias() {
		int vitorias = 0;
		try {
			input = jogo.getContext().openFileInput("dados_forca.txt");
			BufferedReader breader = new BufferedReader(
					new InputStreamReader(input));

			String linha = breader.readLine();

			if (linha != null) {
				// Takes the field after the colon; "5:2" gives 2.
				vitorias = Integer.parseInt(linha.split(":")[1]);
			}// if

			input.close();

		}// try
		catch (IOException e) {
			vitorias = 0;
		}// catch
		return vitorias;
	}// getVitorias

	public void gravarJogada() {
		// With "5:2" stored, this writes "6:2"; MODE_PRIVATE replaces the file's contents instead
		// of appending.
		int jogadas = getJogadas() + 1;
		int vitorias = getVitorias();
		try {

			output = jogo.getContext().openFileOutput("dados_forca.txt",
					Context.MODE_PRIVATE);

			output.write((jogadas + ":" + vitorias).getBytes());

			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}// catch
	}// gravarJogada

	public void gravarVitoria() {
		int jogadas = getJogadas();
		// With "6:2" stored, this writes "6:3", leaving the play count as it was.
		int vitorias = getVitorias() + 1;
		try {
			output = jogo.getContext().openFileOutput("dados_forca.txt",
					Context.MODE_PRIVATE);
			output.write((jogadas + ":" + vitorias).getBytes());
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}// catch
	}// gravarVitoria

	public void reiniciar() {
		int jogadas = 0;
		int vitorias = 0;
		try {
			output = jogo.getContext().openFileOutput("dados_forca.txt",
					Context.MODE_PRIVATE);
			// Writes "0:0", so both getters return 0 afterwards.
			output.write((jogadas + ":" + vitorias).getBytes());
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}// catch
	}// reiniciar
}
