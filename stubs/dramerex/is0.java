// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a holder that ps0 hands a value to.
package dramerex;

public class is0 {
}
