package com.talvatec.framework.carrousel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.talvatec.app.ImageActivity;
import com.talvatec.app.R;

/**
 * Clase para navegar a lo largo de una lista de imagenes con scroll horizontal.
 * <li>- Utiliza un adaptador para cargar las imagenes.
 * <li>- Utiliza un fragment por cada imagen del adaptador.
 */
public class ActivityCarrousel extends FragmentActivity {

    /**
     * The next cell grows from SMALL_SCALE by DIFF_SCALE times the scroll offset, so it goes from
     * 0.7 at offset 0 to 1.0 at offset 1.
     */
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    /**
     * The pager holds PAGES * LOOPS pages, so 5 with these values. FIRST_PAGE + LOOPS is the page
     * used for the first hop when the screen opens.
     */
    public static final int FIRST_PAGE = 0;
    public static final int LOOPS = 1;
    public static final int PAGES = 5;

    public CarouselAdapter adapter;
    public ViewPager pager;

    /**
     * Creacion del ViewPager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_carrousel);

        // Creamos el Viewpager con el adaptador carousel.
        pager = (ViewPager) findViewById(R.id.myviewpager);
        adapter = new CarouselAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The adapter also listens to scrolling, because onPageScrolled is where cells get marked
        // and scaled.
        pager.setOnPageChangeListener(adapter);

        // Hay que poner un numero grande de paginas deltro / y fuera de la pantalla.
        pager.setOffscreenPageLimit(9);

        // Configuracion del borde que desvanece la imagen derecha.
        pager.setHorizontalFadingEdgeEnabled(true);
        // The fading edge length is given in pixels, not dip.
        pager.setFadingEdgeLength(30);

        // Obtiene las dimenciones del dispositivo
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth(); // deprecated

        // Calcula la diferencia entre el ancho de las pages y el ancho real.
        pager.setPageMargin((-width + dipToPixels(130)));

        // Configuracion del callback que se recibe al cambiar la posicion en
        // el viewpager. La celda actual se marca como seleccionada y muestra
        // un pequeño aspa que abre la imagen en ImageActivity.
        adapter.setOnCellChanged(new CarouselAdapter.OnCellChangedListener() {

            /**
             * Evento predeterminado al cambiar la celda.
             */
            public void onCellChanged(int currentCellPosition, int previousCellPosition) {

                System.out.println("== VISITADO =>> " + currentCellPosition + " " + previousCellPosition);
            }

            /**
             * Evento al pulsar el aspa de la celda: abre ImageActivity con su imagen.
             */
            public void onCellCanceled(int cellPosition) {

                System.out.println("== CANCELED =>> " + cellPosition);

                // The static image and title must be set before startActivity. Cases 5 and 6 set
                // no title.
                switch (cellPosition) {
                    case 0:
                        ImageActivity.setImage(R.drawable.benasque01);
                        ImageActivity.setTitle("Iglesia de Santa Maria");
                        break;
                    case 1:
                        ImageActivity.setImage(R.drawable.benasque02);
                        ImageActivity.setTitle("Torre de los Infanzones");
                        break;
                    case 2:
                        ImageActivity.setImage(R.drawable.benasque03);
                        ImageActivity.setTitle("Forau de Aigualluts - Cascada ");
                        break;
                    case 3:
                        ImageActivity.setImage(R.drawable.benasque04);
                        ImageActivity.setTitle("Forau de Aigualluts - Pozos");
                        break;
                    case 4:
                        ImageActivity.setImage(R.drawable.benasque05);
                        ImageActivity.setTitle("Forau de Aigualluts - Ibón de Cregüeña");
                        break;
                    case 5:
                        ImageActivity.setImage(R.drawable.benasque06);
                        break;
                    case 6:
                        ImageActivity.setImage(R.drawable.benasque07);
                        break;
                }

                Intent intent = new Intent(ActivityCarrousel.this, ImageActivity.class);
                startActivity(intent);
            }

            /**
             * Evento al seleccionar la celda.
             */
            public void onItemSelected(int itemPosition) {

                System.out.println("== SELECCIONADO =>> " + itemPosition);
                pager.setCurrentItem(itemPosition);
            }

        });

        // Se mueve el carousel a la segunda pagina después de 1 milisegundo.
        new Handler()
                .postDelayed(
                        new Runnable() {
                            public void run() {
                                // These two hops make the pager scroll and so call onPageScrolled,
                                // the only place a cell gets marked. The scroll back to FIRST_PAGE
                                // runs leftward, so page 0 ends up as the current cell.
                                pager.setCurrentItem(FIRST_PAGE + LOOPS, true);
                            }
                        }, 1);

        // Se vuelve a la primera pagina después de 50 milisegundos.
        new Handler()
                .postDelayed(
                        new Runnable() {
                            public void run() {
                                pager.setCurrentItem(FIRST_PAGE, true);
                            }
                        }, 50);
    }

    /**
     * Obtener los pixels de una dimension dada en dip.
     */
    public int dipToPixels(int dip) {

        Resources r = getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                r.getDisplayMetrics()
        );
        // The cast truncates, so 130dp at density 1.33 gives 172.9px and returns 172.
        return (int) px;
    }

}
