/*
 * Lazily created single instance holding the chosen particle effect and background colour index,
 * which start at FIRE and BLACK. The codes are instance fields, so they are read through
 * getInstance().
 */
package tr.com.aldato.alper.firefinger;

public class GameResources {

    public final int FLUFIRE = 1;
    public final int COLORFIRE = 2;
    public final int FIRE = 3;

    public final int BLACK = 0;
    public final int RED = 1;
    public final int PINK = 2;
    public final int YELLOW = 3;
    public final int GREEN = 4;
    public final int CYAN = 5;
    public final int BLUE = 6;
    public final int WHITE = 7;

    public static GameResources INSTANCE = null;

    public static GameResources getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new GameResources();
        }
        return INSTANCE;
    }

    private int selection = FIRE;

    private int background = BLACK;

    public int getSelection() {
        return selection;
    }

    /**
     * Any int is accepted. A value matching none of FLUFIRE, COLORFIRE or FIRE makes
     * MainActivity's move handler spawn no particles.
     */
    public void setSelection(int selection) {
        this.selection = selection;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }


}
