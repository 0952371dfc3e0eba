/*
 * Shows one game taken from the session: an 8×8 board with piece images for the game's current
 * position, a title with the players and result, and the moves as clickable SAN text in a figurine
 * font. The shared Game's cursor holds the displayed position. Tapping a move or the next and
 * previous buttons rewinds the game to its first position and steps forward to the wanted move,
 * then rebuilds the piece images. The board cells must be created before any pieces are drawn.
 */
package com.talvatec.ctv.gameviewer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.talvatec.app.R;
import com.talvatec.ctv.session.Session;
import com.talvatec.ctv.ui.MoveClickedListener;
import com.talvatec.ctv.ui.TextViewMoveSpan;

import fr.free.jchecs.core.Game;
import fr.free.jchecs.core.Move;
import fr.free.jchecs.core.Piece;

public class GameViewerActivity extends Activity implements MoveClickedListener, View.OnClickListener{

	/**
	 * Board cells are indexed [column][row], with row 0 as the top row on screen. They are created
	 * once in dibujarCuadrosTablero and reused for every redraw.
	 */
	FrameLayout tableroCeldas[][] = new FrameLayout[8][8];
	Game game = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.layout_activity_game);
       
        game = Session.getInstance().getSelectedGame();
        // The Game object is shared through the session, so it is rewound here to start from its
        // first position, wherever it was left.
        game.goFirst();
        
        findViewById(R.id.id_img_next).setOnClickListener(this);
        findViewById(R.id.id_img_previous).setOnClickListener(this);
        
        Toast.makeText(this, game.getPlayer(true).getName() + " vs "+game.getPlayer(false).getName(), Toast.LENGTH_SHORT).show();
        
        TextView txtGames = (TextView) findViewById(R.id.id_txt_game_moves);
        // Index i of this array is paired with get_moves().get(i) below, so both lists must have
        // the same order and length.
        String[] moves = game.getSANStrings();
		
		for (int i = 0; i < moves.length; i++) {
		    final String _move = moves[i];
		    // Piece letters are mapped to the figurine glyphs of the move font
		    final Spannable span = new SpannableStringBuilder(_move.replace('B','\u2000').replace('K','\u2001').replace('N','\u2002').replace('Q','\u2003').replace('R','\u2004'));
		    // Each replace swaps one char for another, so _move.length() still covers the whole
		    // replaced text. The span receives the move, its index and this activity as listener.
		    span.setSpan(new TextViewMoveSpan(game.get_moves().get(i), i, this, getAssets(), getResources().getDimension(R.dimen.txt_moves_size)), 0, _move.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    
		    // Spans are appended one after another to the text already shown, giving one span per
		    // move in game order. LinkMovementMethod lets the text view pass taps to clickable
		    // spans.
		    txtGames.setText(TextUtils.concat(txtGames.getText(), span));
		    txtGames.setMovementMethod(LinkMovementMethod.getInstance());
		    txtGames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txt_moves_size));
		    
		}
		
		
        Typeface pgnfont = Typeface.createFromAsset(getAssets(), "FigurineRegular.ttf");
        txtGames.setTypeface(pgnfont);
       
        TableLayout tablero = (TableLayout) findViewById(R.id.id_board_layout);        
        
        // The cells must exist before reiniciarPiezasTablero, which clears them and fills them
        // with pieces.
        dibujarCuadrosTablero(tablero);
        reiniciarPiezasTablero();
        dibujarTitulo();
    }
	
	private void dibujarTitulo(){
		
		TextView txtTitle = (TextView) findViewById(R.id.id_txt_title);
		
		// The title is the white name, " - ", the black name, a space and the result.
		txtTitle.setText(game.getPlayer(true).getName() + " - "+game.getPlayer(false).getName() + " " + game.getResult());
		
		txtTitle.setShadowLayer(0.1f, 2, 2, Color.WHITE);

		float fontSize = getResources().getDimension(R.dimen.txt_title_size);
		txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		txtTitle.setTextColor(0xff2e3946);
		txtTitle.setTypeface(null, Typeface.BOLD);
		
	}	

	private void dibujarCuadrosTablero(TableLayout tablero){		
		
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		
		System.out.println("===> " + width + " " + height);
	   
		// Cells are square and sized from the screen width alone, so eight of them fill the width;
		// a 480 px wide display gives 60 px cells. One LayoutParams object is shared by all 64
		// cells.
		TableRow.LayoutParams tamano = new TableRow.LayoutParams(width/8,width/8);
	   
		for(int i=0;i<8;i++)
		{
			TableRow fila = new TableRow(this);
						  
			for(int j=0;j<8;j++)
			{
				tableroCeldas[j][i] = new FrameLayout(this);
				tableroCeldas[j][i].setLayoutParams(tamano);
				
				// Cells whose column plus row is even are light, so the top-left cell is light.
				if((i+j)%2==0){
					tableroCeldas[j][i].setBackgroundColor(0xffdddddd);
				}else{
					tableroCeldas[j][i].setBackgroundColor(0xff666666);
				}
				fila.addView(tableroCeldas[j][i]);
			}
			
			tablero.addView(fila);
		}
	}
	
	/**
	 * Colours each cell by its guide value: 1 dark red, 2 green, 3 blue. Any other value leaves
	 * the cell's colour as it was.
	 */
	void mostrarMovimientos(int[][] guia){
		
		for(int i=0;i<8;i++)
		{
		  for(int j=0;j<8;j++)
		  {
  			  if(guia[j][i]==1)
  			  	tableroCeldas[j][i].setBackgroundColor(0xff550000);
  			  if(guia[j][i]==2)
  			    tableroCeldas[j][i].setBackgroundColor(0xff00ff00);
  			  if(guia[j][i]==3)
  				tableroCeldas[j][i].setBackgroundColor(0xff0000ff);
	          
		  }
		}
	}
	
	private void tableroInicial()
	{
	  
	  for(int i=0;i<8;i++)
	  {
		int sentido;
	    if((i+1)%2==0)
	    	sentido = 0;
	    else
	    	sentido = 1;
	    
	    TableRow fila = new TableRow(this);
	    
	    for(int j=0;j<8;j++)
	    {
	      if(sentido == 0)
	    	  tableroCeldas[j][i].setBackgroundColor(Color.WHITE);
	      else
	    	  tableroCeldas[j][i].setBackgroundColor(Color.BLACK);
	      
	      fila.addView(tableroCeldas[j][i]);
	      
	      if(sentido==0)
	    	  sentido++;
	      else if(sentido==1)
	    	  sentido= 0;
	     
	    }
	  }
	}
	
	
	private void reiniciarPiezasTablero()
	{
	  for(int i=0;i<8;i++)
	    for(int j=0;j<8;j++)
	   tableroCeldas[j][i].removeAllViews();
	  
	   dibujarPiezasEnTablero();
	}
	
	private void dibujarPiezasEnTablero()
	{
	    // A new button tagged with the board coordinates j and i is made for every square. It is
	    // added to a cell only when getPieceAt returns a piece there.
	    for(int i=0;i<8;i++)
	    for(int j=0;j<8;j++)
	    {
	    	BotonImagen temp = new BotonImagen(this,j,i);
	    	
	    	if (game.getBoard().getPieceAt(j, i) != null) {
	    		if (game.getBoard().getPieceAt(j, i) == Piece.WHITE_PAWN){
	    			temp.setBackgroundResource(R.drawable.wp);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.BLACK_PAWN){
	    			temp.setBackgroundResource(R.drawable.bp);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.WHITE_KNIGHT){
	    			temp.setBackgroundResource(R.drawable.wn);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.BLACK_KNIGHT){
	    			temp.setBackgroundResource(R.drawable.bn);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.WHITE_BISHOP){
	    			temp.setBackgroundResource(R.drawable.wb);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.BLACK_BISHOP){
	    			temp.setBackgroundResource(R.drawable.bb);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.WHITE_ROOK){
	    			temp.setBackgroundResource(R.drawable.wr);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.BLACK_ROOK){
	    			temp.setBackgroundResource(R.drawable.br);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.WHITE_QUEEN){
	    			temp.setBackgroundResource(R.drawable.wq);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.BLACK_QUEEN){
	    			temp.setBackgroundResource(R.drawable.bq);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.WHITE_KING){
	    			temp.setBackgroundResource(R.drawable.wk);
	    		} else if (game.getBoard().getPieceAt(j, i) == Piece.BLACK_KING){
	    			temp.setBackgroundResource(R.drawable.bk);
	    		}	    		
	    	
	    		// Board rows are drawn from the top, so rank i goes to row 7 - i
	    		tableroCeldas[j][7-i].addView(temp);
	    	}
	    }
	}
	
	class BotonImagen extends ImageButton
	{
	  int x=-1;
	  int y=-1;
	  
	  /**
	   * x and y keep the board column and rank that dibujarPiezasEnTablero passes in.
	   */
	  BotonImagen(Context context,int xo, int yo)
	  {
	    super(context);
	    x = xo;
	    y = yo;
	  }
	}

	@Override
	public void moveSelected(Move m, int numero) {
		// Rebuilds the position from the start with numero + 1 calls to goNext after goFirst; for
		// numero 0, exactly one step is taken.
		game.goFirst();
		for (int i = 0; i < numero + 1; i++) {
			game.goNext();
		}

		reiniciarPiezasTablero();
		dibujarPiezasEnTablero();
	}

	@Override
	public void onClick(View btn) {
		
		// moveView is the wanted move index. With a current index of 4, next gives 5, and the loop
		// below then calls goNext 6 times from the first position. Any other view id leaves the
		// index unchanged.
		int currentMove = game.getCurrentMoveIndex();
		int moveView = currentMove;
		
		switch (btn.getId()) {		
			case R.id.id_img_previous:
				moveView = currentMove -1;
				break;
			
			case R.id.id_img_next:
				moveView = currentMove +1;
				break;
		}
		
		game.goFirst();
		for (int i = 0; i < moveView + 1; i++) {
			game.goNext();
		}

		reiniciarPiezasTablero();
		dibujarPiezasEnTablero();

	}
}
