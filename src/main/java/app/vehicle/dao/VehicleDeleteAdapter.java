package app.vehicle.dao;

import a.a.b.b.g;
import a.a.b.b.k;

class VehicleDeleteAdapter extends k {
    final VehicleDaoImpl owner;

    VehicleDeleteAdapter(VehicleDaoImpl owner, g database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String c() {
        // The single placeholder is the id, bound at position 1 in VehicleDaoImpl.deleteById.
        return "DELETE FROM Vehicle_table WHERE id = ?";
    }
}
