package pep1.commons.jackson;

/**
 * The nested interfaces serve only as Jackson view markers and carry no members.
 */
public class View {

    /**
     * Just the general jackson view that should be used if no detailed view is implemented.
     */
    public interface Page {
        //do not use this is a marker interface
    }

    /**
     * To enable the extended view please use this interface as an addendum to {@link  View.Page}.
     * It will allow the entity to be unpacked for deep view.
     */
    public interface Details {
        //do not use this is a marker interface
    }
}
