/*
 * Fills the first word category: the superclass constructor sets up the shared gallows, keyboard,
 * panel and an empty word bank, then this constructor builds a map of answer words to hints and
 * hands it to that bank. Words are the keys and hints the values, so each answer is stored once
 * and a later put for the same word overwrites the hint stored before it.
 */
package dalrera.game.forcacorinthians;

import android.graphics.BitmapFactory;

import java.util.HashMap;

public class Fase1 extends Fase {

	public Fase1(Jogo jogo) {
		// The icon is sized from the screen, 16% of the width and 12% of the height; on an 800x480
		// surface that is 128 by (int) 57.6 = 57 pixels. It is built inline in the call because
		// Java allows no statement before super.
		super(jogo, new Sprite(
				1,
				0,
				0,
				(int) (jogo.get_Width() * 0.16f),
				(int) (jogo.get_Height() * 0.12f),
				BitmapFactory.decodeResource(jogo.getContext().getResources(),
						R.drawable.icone_facil)), "Timão");

		// bpalavras already exists here because the Fase constructor creates it before this body
		// runs; setPalavras at the end stores this map in the bank.
		HashMap<String, String> palavras = new HashMap<String, String>();
		palavras.put("Setembro", "Mês em que o Corinthians foi fundado.");
		palavras.put("Rio de Janeiro",
				"Cidade em que o Corinthians ganhou a: decisão do mundial.");
		palavras.put("Paraguaio",
				"Nacionalidade do zagueiro Gamarra, que: passou pelo Corinthians");
		palavras.put("Marcelinho Carioca",
				"Jogador corinthiano conhecido como: 'pé de anjo'.");
		palavras.put("Socrates", "Jogador corinthiano conhecido como 'Doutor'");
		palavras.put("Neto", "Jogador corinthiano de apelido 'xodó da fiel'.");
		palavras.put("Viola",
				"Jogador corinthiano que imitou um porco no jogo: contra o Palmeiras.");
		palavras.put(
				"Dinei",
				"Jogador corinthiano que participou de três: conquistas do Campeonato Brasileiro.");
		palavras.put("Vampeta",
				"Inventou o apelido de 'Bambi' para os São Paulinos.");
		palavras.put("Willian", "Capitão do Corinthians em 2009.");
		palavras.put("Argentina",
				"Nacionalidade de Escudero e Matias De Federico.");
		palavras.put("Campeonato Paulista",
				"Um dos títulos conquistados pelo Corinthians em 2009.");
		palavras.put("Palmeiras", "Pior rival do Corinthians.");
		palavras.put("Mosqueteiro", "Nome do mascote do Timão.");
		palavras.put("Biro Biro", "Apelido de Antônio José da Silva Filho.");
		// Second entry for this word: it replaces the hint stored above, and a later entry further
		// down replaces this one in turn, so only the last hint for it is kept.
		palavras.put("Socrates", "Conhecido como Calcanhar de Ouro.");
		palavras.put("Dida",
				"Goleiro corinthiano que jogou no Milan.");
		palavras.put(
				"Basilio",
				"Fez o gol que acabou com um jejum de 23 anos sem: títulos do Corinthians.");
		palavras.put("Antonio Lopes",
				"Treinador do Corinthians na conquista do: Campeonato Brasileiro de 2005.");
		palavras.put("Tupazinho",
				"Jogador que marcou o gol na final do Brasileirão: de 1990 contra o São Paulo.");
		palavras.put("Santos",
				"Time do futebol paulista que o Corinthians: construiu a maior goleada do campeonato.");
		palavras.put("Vasco da Gama",
				"Time contra o qual o Corinthians disputou a final: do Mundial Interclubes da Fifa de 2000.");
		palavras.put("Tobias",
				"Goleiro que defendeu três penalidades contra o: Fluminense no Brasileiro de 1976.");
		palavras.put("Edilson",
				"Jogador que marcou dois gols que garantiram o: empate com o Real Madrid no mundial de 2000.");
		palavras.put("Botafogo",
				"Time contra o qual o Corinthians jogou a semi-final: da Copa do Brasil de 2008 e venceu nos pênaltis.");
		palavras.put("Mineirao",
				"Estádio em que o Corinthians marcou seu milésino: gol na história do Campeonato Brasileiro.");
		palavras.put("Fluminense",
				"Time em que Carlitos Tevez fez seu último gol pelo: Corinthians.");
		palavras.put("Souza",
				"Autor do 1º gol do Corinthians no Campeonato: Brasileiro na volta à elite.");
		// Repeated word: this hint replaces the earlier one and is itself replaced further down.
		palavras.put("Marcelinho Carioca",
				"Ex-jogador do Corinthians que recebeu uma placa de: Pelé por ter feito um golaço contra o Santos.");
		palavras.put("Fazendinha",
				"Apelido do Estádio Alfredo Scüring.");
		palavras.put("Atacante", "Posição em que Dentinho jogava em 2010.");
		palavras.put("Chicao",
				"Era o número 3 do Corinthians em 2010.");
		// Last put for this word, so this is the hint it ends up with.
		palavras.put("Marcelinho Carioca",
				"Virou embaixador do Corinthians em 2010.");
		palavras.put("Gavioes da Fiel",
				"Nome da escola de samba do Timão.");
		palavras.put("Preto e Branco",
				"Cores predominates do Corinthians.");
		// Same word as an earlier entry, so this hint replaces the one stored there.
		palavras.put(
				"Tupazinho",
				"Considerado o Talismã corintiano nos anos 90.");
		// Replaces the earlier hint stored for this same word.
		palavras.put("Botafogo",
				"Último time contra o qual Teves jogou pelo: Corinthians.");
		palavras.put("Wilson Mano",
				"Marcou o gol corintiano na primeira partida contra o: São Paulo na decisão do Brasileirão de 1990.");
		palavras.put("Boca Juniors",
				"Eliminou o Corinthians na libertadores de 1991 em: pleno Morumbi.");
		palavras.put("Oswaldo de Oliveira",
				"Treinador do Corinthians em 1999.");
		palavras.put("Gremio",
				"Clube contra o qual Corinthians foi campeão da Copa: do Brasil pela 1ª vez.");
		palavras.put("Tite",
				"Técnico do Timão em Agosto de 2011.");
		// Repeated word; this later hint is the one kept.
		palavras.put("Santos",
				"Time para o qual o Corinthians perdeu o jogo da: final do Paulistão de 2011.");
		palavras.put("River Plate",
				"Um rival estrangeiro do Corinthians que foi: rebaixado em seu campeonato nacional.");
		palavras.put("Libertadores",
				"Campeonato em que o Corinthians participou pela: primeira vez em 1977.");
		// Overwrites the hint put for this word a few entries above.
		palavras.put("Boca Juniors",
				"Equipe que eliminou o Corinthians da Libertadores em: 1991.");
		palavras.put("Nilmar",
				"Marcou o gol do Corinthians na pancadaria no: Pacaembu em 2006.");
		palavras.put("Sansumg",
				"Patrocínador do Corinthians em 2006 na Libertadores.");
		palavras.put("Julio Cesar",
				"Goleiro titular do Corinthians em 2011.");
		// Replaces the earlier hint for this word, which is lost.
		palavras.put("Chicao",
				"Capitão do Corinthians na maior parte de 2011.");
		palavras.put("Emerson",
				"Jogador do Timão recebeu o apelido de Sheik.");
		palavras.put("Ramirez",
				"Nome do jogador peruano que veio para o Corinthians.");
		palavras.put("Sao Paulo",
				"Time contra o qual o Corinthians conquistou o seu: primeiro título brasileiro.");
		palavras.put("Teves",
				"Artilheiro do Corinthians no Brasileirão de 2005.");
		palavras.put("Wladmir",
				"Jogador que mais jogou com a camisa do Timão.");
		palavras.put("Ponte Preta",
				"Rival mais antigo do Corinthians.");
		palavras.put("Criciuma",
				"Time contra o qual o Corinthians foi campeão da: Série B em 2008.");
		palavras.put("Rivelino",
				"Jogador corinthiano que estava na seleção brasileira: tricampeã mundial, em 1970.");
		// Third put for this word and the last, so this hint is the one the game shows.
		palavras.put("Socrates",
				"Camisa 8 do time do Corinthians na época da: Democracia Corintiana.");
		palavras.put("Maracana",
				"Estádio onde ocorreu a final do Mundial de: Clubes de 2000.");
		palavras.put("Vermelho",
				"Cor da camisa Corintiana lançada em 2011.");
		palavras.put("Emelec",
				"Adversário do Corinthians nas Oitavas de Finais da: Libertadores de 2012.");
		palavras.put("Edenilson",
				"Jogador que se machucou na segunda partida das: Oitavas de Finais da Libertadores de 2012.");
		palavras.put("Paulinho",
				"Fez o gol do Corinthians de cabeça que classificou: o time para as Semi Finais da Libertadores de 2012.");
		// Two puts for one word in a row plus an earlier one; only the second of these two hints
		// survives.
		palavras.put("Emerson",
				"Foi expulso no primeiro jogo das Semi Finais da: Libertadores de 2012.");
		palavras.put("Emerson",
				"Deu o passe para o gol de Romarinho no primeiro jogo: da Final da Libertadores de 2012.");
		palavras.put("Alessandro",
				"Capitão do Corinthians na final da Libertadores de: 2012.");
		// From here the bank's random pick draws uniformly from the distinct keys, so a word
		// written several times above is no likelier to come up than one written once.
		bpalavras.setPalavras(palavras);
	}

}// Fase1
