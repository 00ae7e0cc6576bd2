/*
 * Keeps the list of game stages and draws the stage-selection menu, with a statistics box over it.
 * The constructor registers the single built-in stage, builds the background and reset-button
 * sprites, and fixes the size of the icon grid. desenhar then places each stage icon in that grid.
 * desenharStats reads the play and win counts from a GerenciadorDeArquivo on every call. All
 * positions and sizes are fractions of the game's width and height, so those must already be known
 * when the constructor runs.
 */
package dalrera.game.forcacorinthians;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class GerenciadorDeFases {
  private List<Fase> fases;
  private Fase fase1;
  private Jogo jogo;
  private Sprite menu;
  private Sprite reiniciar;
  private GerenciadorDeArquivo arquivo;

  private int linhas;
  private int colunas;

  public GerenciadorDeFases(Jogo jogo){
    this.jogo = jogo;
    arquivo = new GerenciadorDeArquivo(jogo);
    fases = new ArrayList<Fase>();
    fase1 = new Fase1(this.jogo);
    addFase(fase1);
    menu = new Sprite(0,0,0,jogo.get_Width(),jogo.get_Height(),BitmapFactory.decodeResource(jogo.getContext().getResources(), R.drawable.menu));
    reiniciar = new Sprite(0,(int)(jogo.get_Width() * 0.019f),(int)(jogo.get_Height() * 0.927f),(int)(jogo.get_Width() * 0.447f),(int)(jogo.get_Height() * 0.056f),BitmapFactory.decodeResource(jogo.getContext().getResources(), R.drawable.reiniciar));
    // colunas is at most 4 and is fixed here, so stages added later through addFase reuse it;
    // because fase1 is always added first, it is at least 1, which keeps the modulo in desenhar
    // from dividing by zero.
    colunas = fases.size() < 4 ? fases.size() : 4;
    // Example: 6 stages give 6/4+1 = 2 rows, while exactly 4 stages give 1 row.
    if(fases.size() > 4){
      linhas = (fases.size() / 4) +1;
    }
    else {
      linhas = 1;
    }
  }

  public Sprite getReiniciar(){
    return reiniciar;
  }

  public List<Fase> getFases(){
    return fases;
  }

  public void addFase(Fase fase){
    fases.add(fase);
  }

  public void desenhar(Canvas g){
    menu.desenhar(g);

    // Icons fill row by row: with 4 columns, index 5 lands at column 1, row 1.
    for(int i = 0; i < fases.size(); i++){
      int coluna = i % colunas;
      int linha = i / colunas;
      fases.get(i).desenharIcone(coluna,linha,g);
    }
    reiniciar.desenhar(g);
  }
  public void desenharStats(Canvas g){
    Paint p = new Paint();

    p.setColor(Color.parseColor("white"));
    // A white rectangle with a slightly smaller grey one drawn inside it forms a border around the
    // stats area.
    g.drawRect((int)(jogo.get_Width() * 0.141f),(int)(jogo.get_Height() * 0.083f),(int)(jogo.get_Width() * 0.141f) + (int)(jogo.get_Width() * 0.719f),(int)(jogo.get_Height() * 0.083f) + (int)(jogo.get_Height() * 0.1045f),p);

    p.setColor(Color.parseColor("#CCCCCC"));
    g.drawRect((int)(jogo.get_Width() * 0.15f),(int)(jogo.get_Height() * 0.09f),(int)(jogo.get_Width() * 0.15f) + (int)(jogo.get_Width() * 0.7f),(int)(jogo.get_Height() * 0.09f) + (int)(jogo.get_Height() * 0.092f),p);
    p.setColor(Color.parseColor("#FF0000"));
    p.setAntiAlias(true);
    p.setTextSize((int)(jogo.get_Width() * 0.044f));
    Typeface tf = Typeface.create("Arial", Typeface.BOLD_ITALIC);
    p.setTypeface(tf);

    g.drawText("Estatísticas", (int)(jogo.get_Width() * 0.163f), (int)(jogo.get_Height() * 0.119f), p);

    p.setColor(Color.parseColor("#000000"));
    tf = Typeface.create("Arial", Typeface.BOLD);
    p.setTypeface(tf);
    p.setTextSize((int)(jogo.get_Width() * 0.038f));
    g.drawText("Jogou: ",(int)(jogo.get_Width() * 0.169f),(int)(jogo.get_Height() * 0.167f),p);

    tf = Typeface.create("Arial",Typeface.NORMAL);
    p.setTypeface(tf);
    p.setTextSize((int)(jogo.get_Width() * 0.038f));
    g.drawText(arquivo.getJogadas() + "",(int)(jogo.get_Width() * 0.29f),(int)(jogo.get_Height() * 0.167f),p);

    tf = Typeface.create("Arial", Typeface.BOLD);
    p.setTypeface(tf);
    p.setTextSize((int)(jogo.get_Width() * 0.038f));
    g.drawText("Ganhou: ",(int)(jogo.get_Width() * 0.37f),(int)(jogo.get_Height() * 0.167f),p);

    tf = Typeface.create("Arial",Typeface.NORMAL);
    p.setTypeface(tf);
    p.setTextSize((int)(jogo.get_Width() * 0.038f));
    g.drawText(arquivo.getVitorias() + "",(int)(jogo.get_Width() * 0.515f),(int)(jogo.get_Height() * 0.167f),p);

    tf = Typeface.create("Arial", Typeface.BOLD);
    p.setTypeface(tf);
    p.setTextSize((int)(jogo.get_Width() * 0.038f));
    g.drawText("Sucesso: ",(int)(jogo.get_Width() * 0.59f),(int)(jogo.get_Height() * 0.167f),p);

    tf = Typeface.create("Arial",Typeface.NORMAL);
    p.setTypeface(tf);
    p.setTextSize((int)(jogo.get_Width() * 0.038f));
    g.drawText(getTaxaDeSucesso() + "%",(int)(jogo.get_Width() * 0.75f),(int)(jogo.get_Height() * 0.167f),p);
  }
  public int getTaxaDeSucesso(){
    // Rounds the win percentage up: 2 wins in 3 plays give 200/3 = 66.7, shown as 67. With no
    // plays and no wins, the float division gives NaN, which the int cast turns into 0.
    return (int)Math.ceil(((float)(arquivo.getVitorias() * 100) / arquivo.getJogadas()));
  }
}
