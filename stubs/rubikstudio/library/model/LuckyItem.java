// Stand-in for the lucky wheel view library (rubikstudio.library): own code written from this app's calls.
package rubikstudio.library.model;

/** One sector of the wheel. */
public class LuckyItem {
    public String text;
    public int icon;
    public int color;
}
