package segment;

/**
 * One item of a perks segment (a card, call to action, carousel entry, category, see-all link).
 */
public interface SegmentItem {
}
