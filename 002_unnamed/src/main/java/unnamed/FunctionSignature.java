package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionSignature extends ParameterizedBase {
    Collection<TypeReference> getTypeReferences();

    BuiltIns getBuiltIns();

    List<SignatureParameter> getParameters();

    BodyNode getBody();

    boolean isVarArgs();
}
