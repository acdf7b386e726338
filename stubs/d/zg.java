// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): the message description of its shaded protobuf.
package d;

/** The description of one message class. */
public interface zg {
}
