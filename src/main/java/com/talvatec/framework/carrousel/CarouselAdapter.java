package com.talvatec.framework.carrousel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talvatec.app.R;

/**
 * Clase adaptador que carga cada una de las imagenes dentro del ViewPager.
 */
public class CarouselAdapter extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener,
        CarouselFragment.OnItemSelectedListener {

    private CarouselLayout cur = null;
    private CarouselLayout next = null;
    private OnCellChangedListener onCellChanged = null;
    /**
     * This is kept to find live fragments by tag in getRootView.
     */
    private FragmentManager fm;

    /**
     * This is overwritten on every getItem call and passed into the fragment it creates.
     */
    private float scale;

    private ActivityCarrousel context = null;

    /**
     * Evento de cambio de celda.
     */
    public interface OnCellChangedListener {

        // Evento de cambio de celda.
        public void onCellChanged(int currentCellPosition, int previousCellPosition);

        // Evento de cancelacion de la celda.
        public void onCellCanceled(int cellPosition);

        // Evento de seleccion de la celda.
        public void onItemSelected(int itemPosition);
    }

    /**
     * Constructor del adaptador de imagenes.
     */
    public CarouselAdapter(ActivityCarrousel context, FragmentManager fm) {

        super(fm);
        this.fm = fm;
        this.context = context;
    }

    public OnCellChangedListener getOnCellChanged() {

        return onCellChanged;
    }

    public void setOnCellChanged(OnCellChangedListener onCellChanged) {

        this.onCellChanged = onCellChanged;
    }

    @Override
    public CarouselFragment getItem(int position) {

        // El primer elemento se muestra a tamaño completo, el resto reducidos.
        if (position == 0) {
            // Only page 0 starts at full size, since it is the page shown first.
            scale = ActivityCarrousel.BIG_SCALE;
        } else {
            scale = ActivityCarrousel.SMALL_SCALE;
        }

        // The modulo maps the pager position to an image index from 0 to PAGES-1. With LOOPS = 1
        // it leaves the position unchanged.
        position = position % ActivityCarrousel.PAGES;
        CarouselFragment fragment = (CarouselFragment) CarouselFragment
                .newInstance(context, position, scale);
        fragment.setOnItemSelectedListener(this);

        return fragment;
    }

    @Override
    public int getCount() {

        return ActivityCarrousel.PAGES * ActivityCarrousel.LOOPS;
    }

    View currentCell = null;
    View previousCell = null;
    boolean isScrollToLeft = false;
    float previousPositionOffset = 0;
    /**
     * A value of -1 means no cell has been marked yet. The first onCellChanged call reports -1 as
     * the previous position.
     */
    int previousPosition = -1;
    int currentPosition = -1;

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

        // The direction comes from the change in pixel offset. When the change is zero, the last
        // known direction is kept.
        if ((positionOffsetPixels - previousPositionOffset) > 0) {
            isScrollToLeft = false;
        } else if ((positionOffsetPixels - previousPositionOffset) < 0) {
            isScrollToLeft = true;
        }
        previousPositionOffset = positionOffsetPixels;

        // IMPLEMENTACION DEL BORDE DE COLOR: se pone el borde al posicionarse
        // en 0.5 tanto hacia la derecha (scroll to left) como a la izquierda
        // (scroll to right).
        // NOTA:
        // 1.scroll to right => la celda se pone borde al pasar del 0.5 (sale) al 1.0 borde (entra) y se elimina al pasar (sale) del 0.0 al 0.5 (entra)
        // 2.scroll to left => la celda se pone borde al pasar del 0.5 (sale) al 0.0 borde (entra) y se elimina al pasar (sale) del 1.0 al 0.5 (entra)

        // SCROLL TO... RIGHT
        // La celda que entra esta desplazandose de derecha a izquierda.
        if (!isScrollToLeft) {

            // La celda actual al pasar al rango [0.5 - 1.0], se pone borde.
            if (positionOffset >= 0.5f && positionOffset <= 1.0f) {

                // Se identifica la celda padre.
                CarouselLayout cell = getRootView(position + 1);

                // Controlamos nuevamente para que solo entre si se ha cambiado de celda.
                if (cell != currentCell) {

                    // The cell is marked only when the crossing reaches a different cell. Repeated
                    // scroll events over the same half therefore do not re-mark or re-notify.
                    previousCell = currentCell;
                    currentCell = getRootView(position + 1);

                    // Se desmarca la celda anterior.
                    if (previousCell != null) {

                        invalidateView(previousCell);
                    }

                    // Se marca la celda actual.
                    if (currentCell != null) {

                        validateView(currentCell);

                        // Aspa de la celda actual.
                        currentCell.findViewById(R.id.id_img_remove).setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {

                                // The position is captured when the click handler is attached, so
                                // the cross reports the cell that was current at that moment.
                                onCellChanged.onCellCanceled(position + 1);
                            }
                        });
                    }

                    // Se mueve la posicion en "1".
                    previousPosition = currentPosition;
                    currentPosition = position + 1;
                    if (onCellChanged != null) onCellChanged.onCellChanged(currentPosition, previousPosition);
                }
            }

            // SCROLL TO... LEFT
            // La celda que entra esta desplazandose de izquierda a derecha.
        } else if (isScrollToLeft) {

            // La celda actual al pasar al rango [0.0 - 0.5], se pone borde.
            if (positionOffset >= 0.0f && positionOffset <= 0.5f) {

                // Se identifica la celda padre.
                CarouselLayout cell = getRootView(position);

                // Controlamos nuevamente para que solo entre si se ha cambiado de celda.
                if (cell != currentCell) {

                    previousCell = currentCell;
                    currentCell = getRootView(position);

                    // Se desmarca la celda anterior.
                    if (previousCell != null) {

                        invalidateView(previousCell);
                    }

                    // Se marca la celda actual.
                    if (currentCell != null) {

                        validateView(currentCell);

                        // Aspa de la celda actual.
                        currentCell.findViewById(R.id.id_img_remove).setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {

                                onCellChanged.onCellCanceled(position);
                            }
                        });
                    }

                    // Se mueve la posicion en "0".
                    previousPosition = currentPosition;
                    currentPosition = position;
                    if (onCellChanged != null) onCellChanged.onCellChanged(currentPosition, previousPosition);
                }
            }
        }

        // ESCALADO: la celda actual se reduce y la siguiente crece segun el desplazamiento.
        if (positionOffset >= 0 && positionOffset <= 1) { // Ajustar tamaño 'root'
            // getRootView needs the fragment at this position to be added and to have a view. The
            // offscreen limit of 9 in the activity keeps all 5 pages alive.
            cur = getRootView(position);
            // The last page has no next cell to grow.
            if (position < ActivityCarrousel.PAGES - 1) {
                next = getRootView(position + 1);
                // At offset 0.5, the next cell scales to 0.7 + 0.3 * 0.5 = 0.85.
                next.setScaleBoth(ActivityCarrousel.SMALL_SCALE + ActivityCarrousel.DIFF_SCALE
                        * positionOffset);
            }

            // La celda actual pasa del 100% al 70% de tamaño.
            cur.setScaleBoth(ActivityCarrousel.BIG_SCALE - ActivityCarrousel.DIFF_SCALE * positionOffset
                    * ActivityCarrousel.BIG_SCALE);
        }


    }

    /**
     * Quita la marca de seleccion de la celda y oculta el aspa.
     */
    private void invalidateView(View root) {

        root.findViewById(R.id.id_layout_cell_seat).setBackgroundResource(R.drawable.seat_pax_background_layout_invalid);
        AnimationUtils.animBounce3(root.findViewById(R.id.id_img_remove), 200);
        root.findViewById(R.id.id_img_remove).setVisibility(View.GONE);

    }

    /**
     * Marca la celda como seleccionada y muestra el aspa.
     */
    private void validateView(View root) {

        root.findViewById(R.id.id_layout_cell_seat).setBackgroundResource(R.drawable.seat_pax_background_layout);
        // The cross is made visible before its animation starts, so the bounce can be seen.
        root.findViewById(R.id.id_img_remove).setVisibility(View.VISIBLE);
        AnimationUtils.animBounce2(root.findViewById(R.id.id_img_remove), 200);
    }

    /**
     * Evento al seleccionar una pagina.
     */
    public void onPageSelected(int position) {

        System.out.println("= SELECTED ==>> " + position);
    }

    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Obtener el View padre de la imagen.
     */
    private CarouselLayout getRootView(int position) {

        // findFragmentByTag returns null for a page that has no fragment, and this chain
        // dereferences it directly.
        return (CarouselLayout) fm.findFragmentByTag(this.getFragmentTag(position))
                .getView().findViewById(R.id.root);
    }

    /**
     * Obtener el tag del fragment de una imagen a partir de la posicion.
     */
    private String getFragmentTag(int position) {

        // This must match the tag FragmentPagerAdapter gives its fragments: "android:switcher:" +
        // pager id + ":" + item id. The item id is the position unless getItemId is overridden.
        return "android:switcher:" + context.pager.getId() + ":" + position;
    }

    /**
     * The capitalized name comes from CarouselFragment.OnItemSelectedListener. This method
     * forwards a tap on a cell to the activity.
     */
    public void OnItemSelected(int itemPosition) {

        if (onCellChanged != null) onCellChanged.onItemSelected(itemPosition);
    }
}
