package adapters;

public class CategoryAdapter {

    /** Receives the adapter's item events; it declares no methods. */
    public interface ItemListener {
    }
}
