/*
 * Applies one of two checks chosen by kind. Kind 0 returns its argument unchanged after casting it
 * to PropertyDescriptorExt. Any other kind returns true only when the type constructor's
 * declaration descriptor is a FunctionSpec or a ParameterInfo. It returns false when that
 * descriptor is null or of any other type.
 */
package unnamed;

public final class TypeCheckFunction implements UnaryFunction {

  /**
   * These are shared singletons, so callers need not allocate instances for kinds 0 and 1.
   */
  public static final TypeCheckFunction IDENTITY = new TypeCheckFunction(0);
  public static final TypeCheckFunction SPECIFIC_TYPE_CHECK = new TypeCheckFunction(1);

  public final int kind;

  public TypeCheckFunction(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        PropertyDescriptorExt descriptor = (PropertyDescriptorExt) obj;
        return descriptor;
      default:
        // The argument must be a KotlinType2. It is then used only through the KotlinTypeRef view.
        KotlinTypeRef kotlinTypeRef = (KotlinType2) obj;
        ClassifierRef classifier = kotlinTypeRef.getTypeConstructor().getDeclarationDescriptor();
        if (classifier != null) {
          if (!(classifier instanceof FunctionSpec) && !(classifier instanceof ParameterInfo)) {
            return false;

          }
          return true;
        }
        return false;
    }
  }
}
