package selection;

/**
 * A selection a caller fills itself (a copy of a tracker's selection).
 */
public class MutableSelection<K> extends Selection<K> {
}
