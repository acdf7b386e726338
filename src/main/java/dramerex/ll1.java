/*
 * Combines several message factories by asking each one in array order. a reports support if any
 * factory supports the class. b returns the result of the first supporting factory and throws
 * UnsupportedOperationException when none does, for example with an empty array.
 */
package dramerex;

/**
 * Delegates to the first of several factories that supports a message type.
 */
public final class ll1 implements d.yh {
	public final d.yh[] a;

	public ll1(
			final d.yh... messageFactories) {
		this.a = messageFactories;
	}

	@Override
	public final boolean a(final Class clazz) {
		d.yh[] factories = this.a;
		int i = factories.length;
		for (int j = 0; j < i; j++) {
			if (factories[j].a(clazz)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final d.zg b(final Class clazz) {
		d.yh[] factories = this.a;
		int i = factories.length;
		for (int j = 0; j < i; j++) {
			d.yh factory = factories[j];
			if (factory.a(clazz)) {
				return factory.b(clazz);
			}
		}
		throw new UnsupportedOperationException(
				"No factory is available for message type: "
						+ clazz.getName());
	}
}
