/*
 * Visitor over kinds of declaration. Each method receives one declaration and a data value, and
 * returns a result.
 */
package unnamed;

public interface DescriptorVisitor<R, D>
{
    /**
     * Only this method is typed with R and D. Every other visit method takes and returns plain
     * `Object`, so implementations must cast.
     */
    R visitDeclaration(final kotlin.reflect.jvm.internal.impl.descriptors.e p0, final D p1);
    
    Object visitModuleDeclaration(final ModuleDeclaration p0, final Object p1);
    
    Object visitPackageFragment(final PackageFragmentDeclaration p0, final Object p1);
    
    Object visitScript(final ScriptDeclaration p0, final Object p1);
    
    Object visitConstructor(final ConstructorDeclaration p0, final Object p1);
    
    Object visitTypeAlias(final TypeAliasDeclaration p0, final Object p1);
    
    Object visitProperty(final PropertyDeclaration p0, final Object p1);
    
    Object visitField(final FieldDeclaration p0, final Object p1);
    
    Object visitLocalVariable(final LocalVariableDeclaration p0, final Object p1);
    
    Object visitValueParameter(final ValueParameterDeclaration p0, final Object p1);
    
    Object visitEnumEntry(final EnumEntryDeclaration p0, final Object p1);
    
    Object visitPropertyGetter(final PropertyGetterDeclaration p0, final Object p1);
    
    Object visitPropertySetter(final PropertySetterDeclaration p0, final Object p1);
}
