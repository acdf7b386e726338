// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): the message-description factory of its shaded protobuf.
package d;

/** Tells which message classes it describes. */
public interface yh {
    boolean a(Class clazz);

    zg b(Class clazz);
}
