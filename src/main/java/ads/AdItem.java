package ads;

/**
 * The banner row of the all-words list: its ad unit id and position.
 */
public class AdItem {
    public String adUnitId;
    public int position;

    /**
     * Stored as given; position is not range-checked here.
     */
    public AdItem(String adUnitId, int position) {
        this.adUnitId = adUnitId;
        this.position = position;
    }
}
