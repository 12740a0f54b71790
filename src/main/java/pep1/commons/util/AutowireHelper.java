package pep1.commons.util;

import java.util.Optional;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code that Spring does not create, such as Jackson deserializers, the beans of the
 * application context. It must be a bean of that context itself.
 */
@Component
public class AutowireHelper implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    /**
     * The bean of the given type, or empty where there is no such bean or no context yet.
     */
    public static <T> Optional<T> getBean(final Class<T> beanClass) {

        if (applicationContext == null) {
            return Optional.empty();
        }

        return Optional.ofNullable(applicationContext.getBeanProvider(beanClass).getIfAvailable());
    }

    @Override
    public void setApplicationContext(final ApplicationContext context) {

        applicationContext = context;
    }
}
