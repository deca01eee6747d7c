package dravenix.liem.freeloancalculator.loancalculator.Utilis;

/**
 * One entry of the home list: its title and the drawable id of its icon.
 */
public class Calculator {
    private String text;
    private int icon;

    public Calculator(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
