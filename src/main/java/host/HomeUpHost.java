package host;

/**
 * An activity that decides whether the screens it hosts may show the back (home-up) button.
 */
public interface HomeUpHost {

    boolean isHomeUpEnabled();
}
