// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a component that its providers hand out.
package dramerex;

public class fk {
}
