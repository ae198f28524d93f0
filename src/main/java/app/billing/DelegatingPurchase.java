package app.billing;

import d.b.a.a.i_2;

import org.json.JSONException;

/**
 * Wraps a purchase and overrides only its confirmed state.
 */
public class DelegatingPurchase extends i_2 {
    public i_2 delegate;
    public Boolean confirmed;

    public DelegatingPurchase(i_2 purchase, Boolean confirmed) throws JSONException {
        // The superclass is built from placeholder JSON; every accessor delegates instead.
        super("{}", "");
        this.delegate = purchase;
        this.confirmed = confirmed;
    }

    @Override
    public String a() {
        return this.delegate.a();
    }

    @Override
    public String b() {
        return this.delegate.b();
    }

    @Override
    public int c() {
        return this.delegate.c();
    }

    @Override
    public String d() {
        return this.delegate.d();
    }

    @Override
    public String e() {
        return this.delegate.e();
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hash come from the delegate, so a wrapper equals what its delegate equals,
        // which is not symmetric.
        return this.delegate.equals(object);
    }

    @Override
    public String f() {
        return this.delegate.f();
    }

    @Override
    public boolean g() {
        // A null confirmed means the delegate's own state is used.
        return this.confirmed == null ? this.delegate.g() : this.confirmed;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
