/*
 * Immutable holder of four Integer values; the nested Values class offers the same four slots as
 * mutable fields.
 */
package app.clean.view;

public final class IntegerSet {
    public static final class Values {
        public Integer first;
        public Integer second;
        public Integer third;
        public Integer fourth;
    }

    /**
     * Any of the four may be null, since no check is made.
     */
    public IntegerSet(Integer first, Integer second,
               Integer third, Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer fourth;
}
