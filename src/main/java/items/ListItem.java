package items;

/** One row of a list the user can remove an entry from (a search-history suggestion). */
public interface ListItem {
}
