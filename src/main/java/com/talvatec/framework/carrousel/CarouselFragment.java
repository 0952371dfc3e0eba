package com.talvatec.framework.carrousel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvatec.app.R;

/**
 * Clase fragment que representa un solo elemento del ViewPager.
 */
public class CarouselFragment extends Fragment {

    /**
     * Set in newInstance and read back from the arguments when the view is created, so a fragment
     * that the system recreates keeps its position.
     */
    int position;
    OnItemSelectedListener onItemSelectedListener;

    /**
     * Evento de seleccion de celda.
     *
     */
    public interface OnItemSelectedListener {

        /**
         * Evento de seleccion del item.
         * @param itemPosition Posicion del item seleccionado.
         */
        public void OnItemSelected(int itemPosition);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {

        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {

        this.onItemSelectedListener = onItemSelectedListener;
    }

    // Crea el fragment de una celda con su posicion y escala.
    public static Fragment newInstance(ActivityCarrousel context, int pos, float scale) {

        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putFloat("scale", scale);

        // Fragment.instantiate attaches the bundle as the fragment's arguments.
        Fragment result = Fragment.instantiate(context, CarouselFragment.class.getName(), b);
        ((CarouselFragment) result).position = pos;

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without a container the fragment has no view, and getRootView cannot be used for this
        // page.
        if (container == null) {
            return null;
        }

        position = getArguments().getInt("pos");
        // Se crea la vista de la celda.
        View view = inflater.inflate(R.layout.carousel_cell, container, false);

        // Evento cuando se pulsa sobre la celda.
        view.findViewById(R.id.id_layout_cell_seat).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A tap does nothing until a listener is set. The adapter sets one in getItem.
                if (onItemSelectedListener != null)
                    onItemSelectedListener.OnItemSelected(position);
            }
        });

        // Cargar imagen
        ImageView imgCarrousel = (ImageView) view.findViewById(R.id.id_img_carrousel);
        // Positions outside 0–6 keep the image defined in the layout.
        switch (position) {
            case 0:
                imgCarrousel.setImageResource(R.drawable.benasque01);
                break;
            case 1:
                imgCarrousel.setImageResource(R.drawable.benasque02);
                break;
            case 2:
                imgCarrousel.setImageResource(R.drawable.benasque03);
                break;
            case 3:
                imgCarrousel.setImageResource(R.drawable.benasque04);
                break;
            case 4:
                imgCarrousel.setImageResource(R.drawable.benasque05);
                break;
            case 5:
                imgCarrousel.setImageResource(R.drawable.benasque06);
                break;
            case 6:
                imgCarrousel.setImageResource(R.drawable.benasque07);
                break;
        }

        CarouselLayout root = (CarouselLayout) view.findViewById(R.id.root);
        float scale = this.getArguments().getFloat("scale");
        // This is only the initial size. onPageScrolled rescales the cell while swiping.
        root.setScaleBoth(scale);

        return view;
    }

}
