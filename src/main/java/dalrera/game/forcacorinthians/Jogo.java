/*
 * Runs the hangman game as a frame-driven state machine: update advances the state once per tick,
 * desenhar draws the screen for the current state, and processaClique turns taps into stage
 * choices or letter guesses. Play moves from a timed splash screen to the stage menu, then to a
 * round where the stage's Painel scores each tap. The result is left in retorno for the next
 * update to apply. Taps and updates share faseSelecionada, retorno and the frame counters quadros
 * and tempo, and a finished round pauses before a new random word is loaded.
 */
package dalrera.game.forcacorinthians;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class Jogo extends AbstractJogo {
  public static final int DALRERA = 0;
  public static final int ABERTURA = 1;
  public static final int MENU = 2;
  public static final int AGUARDANDO_LETRA = 3;
  public static final int AVALIANDO_VITORIA = 4;

  public GerenciadorDeFases gfases = null;
  private Sprite dalrera;

  private Sprite teclaPressionada;
  private int faseSelecionada = -1;
  private int tempo;
  private int quadros = 1;
  /**
   * Result of the last letter from avaliaLetra, or -1 when none is pending. Taps are ignored until
   * update sets it back to -1. VENCEU records a play and a win, PERDEU records a play only.
   */
  private int retorno = -1;
  private int estado = Jogo.DALRERA;
  private GerenciadorDeArquivo arquivo;

  public Jogo(Context context) {
    super(context);
  }

  /**
   * Resets the tick rate to 20 and clears the pressed key; it is also called on every update of an
   * end-of-round pause.
   */
  public void init() {
    super.init();
    this.fps = 20;
    this.teclaPressionada = null;
  }

  /**
   * Makes every key of the selected stage usable again; faseSelecionada must be a valid index when
   * this is called.
   */
  private void resetaTeclado(){
    Sprite[] teclas = (gfases.getFases().get(this.faseSelecionada)).getTeclado().getTeclas();
    for (Sprite t:teclas) {
      t.reviver();
    }
  }

  public void update() {
    // Setup waits until the view has a nonzero size, since the sprites are scaled to it; until
    // then desenhar draws nothing because gfases is still null.
    if( gfases == null && get_Width() > 0 && get_Height() > 0){
      gfases = new GerenciadorDeFases(this);
      arquivo  = new GerenciadorDeArquivo(this);
      dalrera = new Sprite(0,0,0,get_Width(),get_Height(),BitmapFactory.decodeResource(getResources(), R.drawable.dalrera));
      estado = Jogo.DALRERA;
    }
    else{
      switch (estado) {
        case Jogo.DALRERA:{
          this.quadros += 1;
          // quadros starts at 1 and is set back to 1 on each tick, so a tick takes 19 updates and
          // the splash lasts 4 ticks, or 76 updates.
          if ((this.quadros % this.fps) == 0) {
            this.tempo += 1;
            this.quadros = 1;
          }

          if(this.tempo == 4){
            this.tempo = 0;
            estado = Jogo.MENU;
          }
          break;
        }
        case Jogo.MENU:{
          // A tap in processaClique sets faseSelecionada; this starts a round on that stage with a
          // fresh keyboard, a revived Forca, and a random word with its hint.
          if(this.faseSelecionada != -1){
            this.init();
            resetaTeclado();
            String palavra;
            (gfases.getFases().get(this.faseSelecionada)).getForca().reviver();
            (gfases.getFases().get(this.faseSelecionada)).getPainel().init();
            palavra = (gfases.getFases().get(this.faseSelecionada)).getBancoDePalavras().getRandomPalavra();
            (gfases.getFases().get(this.faseSelecionada)).getPainel().setPalavra(palavra);
            (gfases.getFases().get(this.faseSelecionada)).getPainel().setDica((gfases.getFases().get(this.faseSelecionada)).getBancoDePalavras().getDica(palavra));
            estado = Jogo.AGUARDANDO_LETRA;
          }
          break;
        }
        case Jogo.AGUARDANDO_LETRA:{
          String palavra;
          switch(this.retorno){
            // Each scored key is killed, so processaClique will not accept it again; resetting
            // retorno reopens input.
            case Painel.ACERTOU:
              this.retorno = -1;
              this.teclaPressionada.matar();
              break;
            // Unlike ACERTOU, a miss also calls matar on the stage's Forca before input reopens.
            case Painel.ERROU:
              this.teclaPressionada.matar();
              (gfases.getFases().get(this.faseSelecionada)).getForca().matar();
              this.retorno = -1;
              break;
            case Painel.VENCEU:

              // retorno stays VENCEU during this pause, which keeps input blocked. quadros is not
              // reset per tick here, so tempo steps at 20, 40 and 60: 59 updates from 1 before the
              // next word.
              this.init();
              this.quadros += 1;
              if ((this.quadros % this.fps) == 0){
                this.tempo += 1;
              }
              if(this.tempo == 3){
                this.tempo = 0;
                resetaTeclado();
                (gfases.getFases().get(this.faseSelecionada)).getForca().reviver();
                (gfases.getFases().get(this.faseSelecionada)).getPainel().init();
                palavra = (gfases.getFases().get(this.faseSelecionada)).getBancoDePalavras().getRandomPalavra();
                (gfases.getFases().get(this.faseSelecionada)).getPainel().setPalavra(palavra);
                (gfases.getFases().get(this.faseSelecionada)).getPainel().setDica((gfases.getFases().get(this.faseSelecionada)).getBancoDePalavras().getDica(palavra));
                this.retorno = -1;
                this.quadros = 1;
              }
              break;
            // The end state and the full word are set again on every update of the pause, which is
            // timed exactly as in the VENCEU branch.
            case Painel.PERDEU:
              (gfases.getFases().get(this.faseSelecionada)).getForca().setaFim();
              (gfases.getFases().get(this.faseSelecionada)).getPainel().mostraPalavra();
              this.init();
              this.quadros += 1;
              if ((this.quadros % this.fps) == 0){
                this.tempo += 1;
              }
              if(this.tempo == 3){
                this.tempo = 0;
                resetaTeclado();
                (gfases.getFases().get(this.faseSelecionada)).getForca().reviver();
                (gfases.getFases().get(this.faseSelecionada)).getPainel().init();
                palavra = (gfases.getFases().get(this.faseSelecionada)).getBancoDePalavras().getRandomPalavra();
                (gfases.getFases().get(this.faseSelecionada)).getPainel().setPalavra(palavra);
                (gfases.getFases().get(this.faseSelecionada)).getPainel().setDica((gfases.getFases().get(this.faseSelecionada)).getBancoDePalavras().getDica(palavra));
                this.retorno = -1;
                this.quadros = 1;
              }
              break;
          }
        }
      }
    }
  }

  public void desenhar(Canvas g) {
    if(gfases != null){
      switch (estado)
      {
        case Jogo.DALRERA:
          this.dalrera.desenhar(g);
          break;
        case Jogo.MENU:
          gfases.desenhar(g);
          gfases.desenharStats(g);
          break;
        case Jogo.AGUARDANDO_LETRA:
          (gfases.getFases().get(this.faseSelecionada)).desenhar(g);
          break;
      }
    }
  }

  public void processaClique(float x, float y) {
    if (gfases != null) {
      switch (estado) {
        case MENU:{
          // The reset button clears counts through Jogo's own arquivo, a separate instance from
          // the one GerenciadorDeFases reads for its stats.
          if(gfases.getReiniciar().detectaColisao(x,y)){
            arquivo.reiniciar();
          }
          for(Fase fase:gfases.getFases()){
            if(fase.getIcone_on().detectaColisao(x,y)){
              // Icon types are taken as 1-based, so type n selects list index n-1; the first
              // matching icon wins.
              this.faseSelecionada = fase.getIcone_on().getTipo() - 1;
              break;
            }
          }
          break;
        }
        case AGUARDANDO_LETRA:{
          // Taps are ignored while a result is pending, which covers the whole end-of-round pause,
          // so the back button cannot be used then either.
          if (this.retorno == -1) {
            Sprite[] teclas = (gfases.getFases().get(this.faseSelecionada)).getTeclado().getTeclas();
            for (Sprite tecla : teclas) {
              // Only a live key counts, and the loop stops at the first hit, so one tap scores one
              // letter.
              if (tecla.detectaColisao(x, y) && tecla.estaVivo()) {
                this.teclaPressionada = tecla;
                retorno = (gfases.getFases().get(this.faseSelecionada)).getPainel().avaliaLetra(tecla);
                if(retorno == Painel.ACERTOU){
                  SoundManager.playSound(0, 1);
                }
                if(retorno == Painel.VENCEU) {
                  arquivo.gravarJogada();
                  arquivo.gravarVitoria();
                  SoundManager.playSound(2, 1);
                }
                if(retorno == Painel.ERROU) {
                  SoundManager.playSound(1, 1);
                }
                if(retorno == Painel.PERDEU){
                  arquivo.gravarJogada();
                  SoundManager.playSound(3, 1);
                }
                break;
              }
            }
            // Going back clears faseSelecionada, or the MENU state would restart the stage at
            // once; it also resets the counters so the next round's timing starts from 1.
            if((gfases.getFases().get(this.faseSelecionada)).getForca().getVoltar().detectaColisao(x,y)){
              this.faseSelecionada = -1;
              this.quadros = 1;
              this.retorno = -1;
              this.fps = 20;
              this.teclaPressionada = null;
              this.estado = Jogo.MENU;
            }
          }
          break;
        }
      }
    }
  }
}
