package billing;

/** Test code only: makes the billing stand-in answer paid, or unpaid again. */
public final class PaidForTests {

    private PaidForTests() {
    }

    public static void answerPaid(boolean paid) {
        BillingStandIn.paidForTests = paid;
    }
}
